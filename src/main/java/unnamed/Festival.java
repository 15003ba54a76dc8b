package unnamed;

/** A feast day shown in the holy calendar; date is yyyy-MM-dd. */
public class Festival {
    public String name;
    public String date;
}
