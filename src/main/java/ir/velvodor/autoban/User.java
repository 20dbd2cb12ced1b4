package ir.velvodor.autoban;

/** The logged-in user and the device that is chosen on the Notify screen. */
public class User {
    String username;
    String fullName;
    String apptoken;
    String devicetoken;
    String devicename;

    public String getUsername() {
        return username;
    }

    public String getDeviceToken() {
        return devicetoken;
    }

    public void setDeviceToken(String devicetoken) {
        this.devicetoken = devicetoken;
    }

    public void setDeviceName(String devicename) {
        this.devicename = devicename;
    }
}
