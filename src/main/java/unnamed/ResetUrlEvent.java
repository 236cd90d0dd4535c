package unnamed;

/** What the web page waits for after h5_2_bindFundCard: FundCardBoundEvent, as AddBankCardActivity42 posts it. */
public interface ResetUrlEvent {
}
