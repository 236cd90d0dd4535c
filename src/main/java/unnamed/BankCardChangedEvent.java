package unnamed;

public class BankCardChangedEvent {
}
