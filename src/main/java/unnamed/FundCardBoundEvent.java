package unnamed;

public class FundCardBoundEvent {
}
