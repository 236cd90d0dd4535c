package unnamed;

public class AutoInvestTerminatedEvent {
}
