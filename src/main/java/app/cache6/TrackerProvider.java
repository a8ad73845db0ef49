package app.cache6;

public class TrackerProvider
{
    public static Holder holder = null;

    public static class Holder
    {
        public EventTracker tracker;
    }

    public static synchronized Holder getHolder()
    {
        if(holder == null)
        {
            holder = new Holder();

        }
        return holder;
    }

    public static EventTracker getTracker()
    {
        return getHolder().tracker;
    }
}
