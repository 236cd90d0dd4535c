package unnamed;

/**
 * A point given by a timestamp and a change percentage, both doubles.
 */
public interface NetValuePoint {
    double getTimestamp();

    double getChangePercent();
}
