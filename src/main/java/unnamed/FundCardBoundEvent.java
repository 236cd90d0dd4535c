package unnamed;

/** Posted once a card is bound; EventBus hands it to those waiting for the interfaces it joins. */
public class FundCardBoundEvent implements BankCardChangedEvent, ResetUrlEvent {
}
