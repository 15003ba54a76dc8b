package unnamed;

/** Timeline period read by analytics; these periods carry no ad groups. */
public final class Period2 extends Period {
    /** Index of the first ad group after the position, or -1 when there is none. */
    public int getAdGroupIndexAfterPositionUs(long positionUs) {
        return -1;
    }
}
