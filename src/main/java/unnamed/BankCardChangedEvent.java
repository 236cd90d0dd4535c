package unnamed;

/** What the account screen waits for after a card is bound: FundCardBoundEvent, as AddBankCardActivity42 posts it. */
public interface BankCardChangedEvent {
}
