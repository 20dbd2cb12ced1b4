/*
 * Immutable record for one History row: a name, a message, a time and a drawable resource id, all
 * fixed by the constructor and read back through getters.
 */
package ir.velvodor.autoban;

/** One call of the doorbell, as the History list shows it. */
public class CallModel {
    private final String call_name;
    private final String call_message;
    /**
     * HistoryFragmentNew fills this with hours and minutes written as HHmm digits and read as an
     * int, so 14:07 is 1407.
     */
    private final int call_time;
    /**
     * A drawable resource id, not image data.
     */
    private final int call_image;

    public CallModel(String call_name, String call_message, int call_time, int call_image) {
        this.call_name = call_name;
        this.call_message = call_message;
        this.call_time = call_time;
        this.call_image = call_image;
    }

    public String getCall_name() {
        return call_name;
    }

    public String getCall_message() {
        return call_message;
    }

    public int getCall_time() {
        return call_time;
    }

    public int getCall_image() {
        return call_image;
    }
}
