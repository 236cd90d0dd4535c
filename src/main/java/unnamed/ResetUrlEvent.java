package unnamed;

public class ResetUrlEvent {
}
