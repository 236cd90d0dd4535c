package unnamed;

public class TradePwdSetEvent {
}
