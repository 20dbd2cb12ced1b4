/*
 * Runs a blocking TCP server on port 12345 on its own thread, started by the constructor, serving
 * one client at a time until abort clears running. Each connection is read in chunks: the byte at
 * index 34 is a command, where 1 marks ringing and 3 appends bytes from index 36 on to a numbered
 * picture file under files/mydir. A zero at index 35 on a command-3 chunk advances the file number
 * kept in SessionHandler. When a connection goes idle for 150000 polls while ringing, it stores
 * connection type "loc" and broadcasts FetchIncomingNo, first bringing DashboardActivityNew
 * forward if the screen is on but the app is not in the foreground.
 */
package ir.velvodor.autoban;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.util.Log;
import android.view.Display;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;

public class TcpServer implements Runnable {
    private static final String  TAG = "TcpServerThread";
    private static final byte RECEIVED_MESSAGE_PART = 123;
    /**
     * Volatile so a call to abort from another thread is seen, but the loop checks it only between
     * connections, so a blocked accept waits for the next client.
     */
    private volatile boolean running = true;
    private String MessageRec;
    private Context context;
    private SessionHandler session;

    FileWriter fWriter = null;
    private byte[] inBytes = new byte[500000];

    private Handler handler = new Handler();

    /**
     * Set by any chunk with command 1 and cleared only when the idle alert fires, so a connection
     * ending by end of stream carries it over to the next one.
     */
    private boolean ringing = false;

    // Constructor
    public TcpServer(Context context) {
        // Assigned before the thread starts, because run reads it at once.
        this.context = context;
        Thread socketServerThread = new Thread(this);
        socketServerThread.setPriority(Thread.NORM_PRIORITY);
        socketServerThread.start();
    }

    // Thread implementation
    @Override
    public void run() {

        session = new SessionHandler(getContext());

        // The server socket is closed when the loop ends; if opening fails the thread logs and
        // exits.
        try (ServerSocket serverSocket = new ServerSocket(12345)) {
            Log.d(TAG, "Server started, accepting connections to 192..:12345");
            while (running && !Thread.currentThread().isInterrupted()) {
                try {
                    long time = System.currentTimeMillis();
                    // Each client is closed once handleData returns, so connections are served
                    // strictly one after another.
                    try (Socket client = serverSocket.accept()) {
                        client.setKeepAlive(true);
                        time = System.currentTimeMillis() - time;
                        Log.d(TAG, "[Connection made at]:" + client.getRemoteSocketAddress() + " in mills :" + time);
                        handleData(client);
                    }
                } catch (IOException e) {
                    Log.d(TAG, "Failure handling inbound connection to 192..:12345", e);
                }
            }
        } catch (IOException e) {
            Log.d(TAG, "Unable to open socket 192..:12345", e);
        }
    }

    public void abort() {
        running = false;
    }

    private void handleData(Socket clientSocket) throws IOException {
        // Commands sit at fixed positions after a 32-byte prefix: index 34 holds the command,
        // index 35 the continue flag, and data starts at 36.
        int offset = 32;


        File myDir = new File(context.getFilesDir(), "mydir");

        if (!myDir.exists())
            myDir.mkdir();

        // The file name comes from the stored counter, for example "4" gives mydir/pi4.txt.
        File picFile = new File(myDir + "/pi" + session.getPicno() + ".txt");

        try (DataInputStream dataInputStream = new DataInputStream(clientSocket.getInputStream());
             DataOutputStream output = new DataOutputStream(clientSocket.getOutputStream())) {

            boolean mFirstPacket = true;

            String MessageRec = "";
            byte[] chunk = new byte[2 * 1024];
            int bytesRead = 0, waiting = 0;
            // Read until the connection has been idle for 150000 polls or the stream ends or reading fails
            try {
                while (true) {
                    // After the first pass, available() is polled without blocking and each empty
                    // poll adds one to waiting; the first pass always blocks in read until data or
                    // end of stream.
                    if (!mFirstPacket && dataInputStream.available() <= 0) {
                        waiting++;
                    } else {
                        bytesRead = dataInputStream.read(chunk);
                        if (bytesRead < 0) {
                            break;
                        }
                        byte[] packet = Arrays.copyOfRange(chunk, 0, bytesRead);
                        // Needs at least 35 bytes to read index 34.
                        if (packet.length > offset + 2) {
                            byte incomingCommand = packet[offset + 2];
                            if (incomingCommand == 1) {
                                ringing = true;
                            }
                        }
                        waiting = 0;
                    }

                    // Waiting is zero only on passes that just read, so each chunk is handled once
                    // even though bytesRead keeps its last value.
                    if ((bytesRead > 0) && (waiting == 0)) {

                        byte[] packet = Arrays.copyOfRange(chunk, 0, bytesRead);
                        MessageRec = new String(packet, 0, bytesRead);
                        Log.d(TAG, " Data is: " + MessageRec);
                        // Here at least 36 bytes are needed, so a 35-byte chunk can set ringing
                        // above yet count as command 0 here.
                        byte incomingCommand = packet.length > offset + 3 ? packet[offset + 2] : 0;

                        if (incomingCommand == 3) {
                            try {

                                // Pic
                                if (!picFile.exists()) {
                                    picFile.createNewFile();
                                }

                                // For a 100-byte chunk, bytes 36 to 99 (64 bytes) are appended;
                                // append mode lets one file grow across chunks and connections
                                // until the counter moves.
                                byte[] picData = Arrays.copyOfRange(packet, offset + 4, packet.length);
                                try (FileOutputStream fos = new FileOutputStream(picFile, true)) {
                                    fos.write(picData);
                                }
                            } catch (Exception err) {
                                Log.e(TAG, err.getMessage());
                            }
                        }


                        if (incomingCommand == 3) {
                            // A zero flag ends the current file: counter "4" becomes "5" and later
                            // data goes to pi5.txt.
                            if (packet[offset + 3] == 0) {
                                int picCount = Integer.parseInt(session.getPicno());
                                picCount = picCount + 1;
                                session.setPicno(String.valueOf(picCount));
                                picFile = new File(myDir + "/pi" + session.getPicno() + ".txt");

                            }
                        }
                    }
                    // Exact equality works because waiting rises by one per poll and resets to
                    // zero on every read.
                    if (waiting == 150000) {
                        break;
                    }


                    mFirstPacket = false;
                }
            } catch (IOException e) {
                // Reading failed; stop receiving
            }

            Log.d(TAG, "====Data Transfer End====");

            // The alert fires only after an idle end with ringing set; end of stream or a read
            // error leaves ringing unchanged.
            if ((waiting == 150000) && (ringing)) {
                ringing = false;

                session.setConntype("loc");
                // The screen-off case sends incoming_no1 false; both screen-on cases send true.
                if (!isScreenOn()) {
                    //If the device is in sleep mode
                    Intent alarmintent = new Intent();
                    alarmintent.setAction("ir.velvodor.autoban.FetchIncomingNo");
                    alarmintent.putExtra("incoming_no1", false);
                    context.sendBroadcast(alarmintent);
                } else {
                    //If the app is in the foreground
                    if (isAppInForeground(context)) {
                        Intent alarmintent = new Intent();
                        alarmintent.setAction("ir.velvodor.autoban.FetchIncomingNo");
                        alarmintent.putExtra("incoming_no1", true);
                        context.sendBroadcast(alarmintent);
                    } else {
                        // in some cases if the screen is on and app is Background
                        bringApplicationToFront();

                        //Broadcasting after bringing to foreground
                        Intent alarmintent = new Intent();
                        // Sent after bringApplicationToFront has sent its PendingIntent, so a
                        // receiver in the dashboard may already be running.
                        alarmintent.setAction("ir.velvodor.autoban.FetchIncomingNo");
                        alarmintent.putExtra("incoming_no1", true);
                        context.sendBroadcast(alarmintent);

                    }

                }


            }

        }


    }


    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Returns true if any display reports an on or unknown state.
     */
    private boolean isScreenOn() {

        DisplayManager dm = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        for (Display display : dm.getDisplays()) {
            if (display.getState() == Display.STATE_ON || display.getState() == Display.STATE_UNKNOWN) {
                return true;
            }
        }
        return false;

    }

    /**
     * Starts as true and turns false only when a foreground-importance process lists this package.
     */
    private boolean isAppInBackground(Context context) {
        boolean isInBackground = true;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (String activeProcess : processInfo.pkgList) {
                    if (activeProcess.equals(context.getPackageName())) {
                        isInBackground = false;
                    }
                }
            }
        }

        return isInBackground;
    }

    /**
     * Foreground or visible importance of this process counts as foreground; otherwise the result
     * is whether the keyguard is showing, so a locked device also counts.
     */
    private boolean isAppInForeground(Context context) {
        final ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(appProcessInfo);
        if (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ||
                appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
            return true;
        }
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // Otherwise report whether the keyguard is showing

        return km.inKeyguardRestrictedInputMode();

    }

    private void bringApplicationToFront() {
        Log.d(TAG, "====Bringging Application to Front====");
        // CLEAR_TOP with SINGLE_TOP reuses an existing dashboard instance and clears activities
        // above it instead of stacking a new one.
        Intent notificationIntent = new Intent(context, DashboardActivityNew.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent intent = PendingIntent.getActivity(context, 0,
                notificationIntent, PendingIntent.FLAG_IMMUTABLE);

        try {
            intent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }


    }


    /**
     * Scans at most three running tasks and moves the first whose top activity belongs to this
     * package to the front, with home behind it.
     */
    void bringToFront() {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTasks = am.getRunningTasks(3);

        for (int i = 0; i < runningTasks.size(); i++) {
            String topActivityPackage = runningTasks.get(i).topActivity.getPackageName();
            if (context.getPackageName().equals(topActivityPackage)) {
                am.moveTaskToFront(runningTasks.get(i).id, ActivityManager.MOVE_TASK_WITH_HOME);
                break;
            }
        }
    }


}
