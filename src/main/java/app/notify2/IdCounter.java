package app.notify2;

public class IdCounter {

    public static int counter = 1;

    public static int next(int reservedIds) {

        counter++;

        if (counter + reservedIds < Integer.MAX_VALUE) {
            return counter + reservedIds;
        }

        // start over at 1 once the sum would reach Integer.MAX_VALUE
        counter = 1;
        return counter;
    }
}
