package unnamed;

public class ActivityEvent {

    private final int type;
    private final int index;

    public ActivityEvent(int type, int index) {
        this.type = type;
        this.index = index;
    }
}
