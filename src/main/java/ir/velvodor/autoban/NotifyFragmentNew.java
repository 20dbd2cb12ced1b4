/*
 * Shows pictures from a device chosen from the user's device list, pages through them either from
 * a server or from local files, sends command codes for the door, alarm and live cards, polls a
 * live picture and saves the shown image to the public Pictures folder. onCreate loads the session
 * user, and onCreateView starts the device-list request and a staged countdown that fills the
 * spinner, loads picture 1 and optionally auto-saves it. Spinner, paging buttons and cards all act
 * through the shared user and session, the parallel name and token lists, the two page counters
 * and a single loader dialog. Every network request goes through the MySingleton queue tagged with
 * this fragment, so onDestroyView can cancel the ones still pending.
 */
package ir.velvodor.autoban;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lmntrx.android.library.livin.missme.ProgressDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The view fields are assigned in onCreateView, and the click handlers, timer stages and Volley
 * callbacks below all expect that view to exist. onDestroyView stops live polling and pending
 * tagged requests so their callbacks stop arriving after the view is gone.
 */
public class NotifyFragmentNew extends Fragment {

    private final static String TAG = "MyNotifyService";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    View view;
    Button btnimagenxt,btnimageper;
    CardView btnsave,btndoor,btnalarm,btnlive;
    ImageView imageView;
    Activity mActivity;
    TextView txtbatterystatus;
    private User user;
    private SessionHandler session;

    private TcpServer tcpServer;
    private TextView tvMessages;
    private Object params;
    private ProgressDialog pDialog;
    private String usertoken,usertokenrec,usercom;
    /**
     * userdata and userid are static, so the last picture string is shared by every instance of
     * this fragment, and both picture readers overwrite it.
     */
    private static String userdata,userid;

    private static final String KEY_USERNAME = "username";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_FULL_NAME = "fullname";
    private static final String KEY_APP_TOKEN = "apptoken";
    private static final String KEY_DEVICE_TOKEN = "devicetoken";
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_APPMESSAGE = "appmessage";
    private static final String KEY_USER_TOKEN = "UserToken";
    private static final String KEY_USER_COM = "UserCom";
    private static final String KEY_USER_ID = "UserId";
    private static final String KEY_USER_DATA = "UserData";
    private static final String KEY_NO_PIC = "nopic";
    private static final String KEY_STATUS = "status";
    private static final String KEY_RESPONSE = "message";

    private static final String KEY_EMPTY = "";

    /**
     * Each command card posts one of these codes as the appmessage field through sendappRequest.
     */
    private static final String KEY_MESSAGE_DOOR = "0700";
    private static final String KEY_MESSAGE_ALARM_ON = "0200";
    private static final String KEY_MESSAGE_ALARM_OFF = "0300";
    private static final String KEY_MESSAGE_LIVE = "0500";


    /**
     * Parallel lists: index i in cheshmiNames and cheshmiTokens describes the same device.
     * read_user_devices appends to both together, and the spinner and startup code look both up by
     * the same index.
     */
    private ArrayList<String> cheshmiNames = new ArrayList<>();
    private ArrayList<String> cheshmiTokens = new ArrayList<>();
    /**
     * Created anew by each live-card press and holds the polling chain; onDestroyView removes its
     * pending callbacks.
     */
    private Handler mHandler;
    private Runnable mRunnable;
    private CountDownTimer startupTimer;
    /**
     * The picture, live-picture, device-list and command requests each POST a JSON body to one of
     * these endpoints.
     */
    private String read_pic_url = "http://203.0.113.10/chm_tcp_multi/message_post/read_selected_user_pics.php";
    private String read_live_pic_url = "http://203.0.113.10/chm_tcp_multi/message_post/read_live_user_pics.php";
    private String read_user_device_url = "http://203.0.113.10/devices/devices_read_write/read_selected_user_devices.php";
    private String app_message_url = "http://203.0.113.10/chm_tcp_multi/message_post/write_user1_messages.php";

    /**
     * nopicInt is the server page index sent as nopic, starting at 1 and clamped to 1..100 by the
     * paging buttons. nopicLoc is the local file index, taken from the session's stored count in
     * onCreate.
     */
    private int nopicInt = 1;
    private int nopicLoc = 0;
    /**
     * cheshmiReceive is set in startup stage 1 when arguments exist and is consumed in stage 2 to
     * enable the cards. autosave is set from the session flag "1" and consumed in stage 3.
     * devicesRead gates stage 1 and is set by either outcome of read_user_devices.
     */
    private boolean cheshmiReceive;
    private boolean autosave = false;
    private boolean devicesRead = false;


    private String mParam1;
    private String mParam2;


    /**
     * Any non-null arguments bundle also makes startup stage 1 treat the screen as opened for a
     * device and look up a "cheshmiName" entry in it.
     */
    public static NotifyFragmentNew newInstance(String param1, String param2) {
        NotifyFragmentNew fragment = new NotifyFragmentNew();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Loads the session user before the view is built, because onCreateView's first request reads
     * user.getUsername().
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        session = new SessionHandler(getContext());
        user = session.getUserDetails();

        // getPicno must hold integer text, or Integer.parseInt throws NumberFormatException here
        // and the fragment fails to create.
        nopicLoc = Integer.parseInt(session.getPicno());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_notify, container, false);
        tvMessages = view.findViewById(R.id.ResponceText);
        btnimagenxt = view.findViewById(R.id.btn_img_nxt);
        btnimageper = view.findViewById(R.id.btn_img_per);
        btndoor = view.findViewById(R.id.openDoorCard);
        btnalarm = view.findViewById(R.id.alarmCard);
        btnlive = view.findViewById(R.id.liveCard);
        btnsave = view.findViewById(R.id.saveCard);

        // Final because the timer's anonymous class fills and selects it later.
        final Spinner spin = view.findViewById(R.id.cheshmispinner);
        // The lists are reset on every view creation, so a recreated view does not append a second
        // copy of the device list.
        cheshmiNames = new ArrayList<>();
        cheshmiTokens = new ArrayList<>();

        // Queued before the timer starts. Its response sets devicesRead, which stage 1 of the
        // timer waits for.
        read_user_devices();

        // Staged startup: fill device list, load last picture, optionally auto-save, then blink the nav labels
        startupTimer = new CountDownTimer(10000, 1000) {
            // i counts stages, not ticks. With 10000 ms total and 1000 ms between ticks there are
            // about ten ticks, and each tick spent waiting at stage 1 is lost. A slow device list
            // therefore leaves fewer ticks for the later stages, and if it never arrives within
            // ten seconds, stages 2 and 3 never run.
            int i = 0 ;
            @Override
            public void onTick(long l) {
                // Returning before i++ keeps the timer on stage 1 until devicesRead is true.
                if(i==1 && !devicesRead){
                    return;
                }
                if(i==1){
                    Log.d(TAG, "load devices user list");
                    Bundle bundle = getArguments();

                    if (bundle != null) {
                        cheshmiReceive=true;
                        String cheshminame = bundle.getString("cheshmiName");
                        // indexOf returns -1 when the name is absent or null, and in that case the
                        // session keeps its previous device.
                        int indexname = cheshmiNames.indexOf(cheshminame);
                        if(indexname>=0){
                            session.changeCheshmitoken(cheshmiTokens.get(indexname));
                            session.changeCheshminame(cheshminame);
                       }
                        // Reloaded so the spinner selection below uses the token the session may
                        // just have changed.
                        user = session.getUserDetails();
                        if(session.getAutosave().equals("1")){
                            autosave=true;
                        }
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),
                            android.R.layout.simple_spinner_item, cheshmiNames);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spin.setAdapter(adapter);
                    // The position comes from the token list, and the same position in
                    // cheshmiNames holds that device's name.
                    int index = cheshmiTokens.indexOf(user.getDeviceToken());
                    spin.setSelection(index);

                    Log.d(TAG, user.getDeviceToken() + "get");
                }

                if(i==2){
                    // -----------------------------------------Load last pic  ----------------------------------------------
                    load_last_pic(1);
                    Log.d(TAG, "load last pic");
                    btnimagenxt.setEnabled(false);
                    // The cards are enabled only when stage 1 saw arguments. Resetting the flag
                    // makes this happen once per view.
                    if (cheshmiReceive) {
                        btndoor.setEnabled(true);
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            btndoor.setOutlineSpotShadowColor(getContext().getColor(R.color.colorPrimaryTheme));
                        }
                        btnalarm.setEnabled(true);
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            btnalarm.setOutlineSpotShadowColor(getContext().getColor(R.color.colorPrimaryTheme));
                        }
                        btnlive.setEnabled(true);
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            btnlive.setOutlineSpotShadowColor(getContext().getColor(R.color.colorPrimaryTheme));
                        }
                        cheshmiReceive=false;
                    }
                }

                if(i==3){
                    Log.d(TAG, "save last pic");
                    // save_pic captures whatever the ImageView holds at this tick, one second
                    // after stage 2 queued the picture request.
                    if(autosave){
                        save_pic();
                        autosave=false;
                    }

                }

                // Stages 0 to 3 blank the labels set just after start. From i=4, even stages show
                // them and odd stages blank them (4 shown, 5 blank, 6 shown), giving a one-second
                // blink until the timer ends.
                if(i%2==0&&i>3){
                    btnimagenxt.setText(getText(R.string.nex_image));
                    btnimageper.setText(getText(R.string.per_image));
                }
                else{
                    btnimagenxt.setText("");
                    btnimageper.setText("");
                }
                i++;
            }

            @Override
            public void onFinish() {
                // An alpha of 0.01 leaves the buttons nearly invisible but still laid out and
                // clickable.
                btnimagenxt.setAlpha(0.01f);
                btnimageper.setAlpha(0.01f);
                btnimagenxt.setText("");
                btnimageper.setText("");
            }


        }.start();



        // These labels show only until the timer's first tick blanks them.
        btnimageper.setText(R.string.per_image);
        btnimagenxt.setText(R.string.nex_image);

        // The cards start disabled with a black shadow. setOutlineSpotShadowColor exists only from
        // API 28 (P), hence each version check.
        btndoor.setEnabled(false);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            btndoor.setOutlineSpotShadowColor(getContext().getColor(R.color.colorBlack));
        }
        btnalarm.setEnabled(false);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            btnalarm.setOutlineSpotShadowColor(getContext().getColor(R.color.colorBlack));
        }
        btnlive.setEnabled(false);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            btnlive.setOutlineSpotShadowColor(getContext().getColor(R.color.colorBlack));
        }

        imageView = view.findViewById(R.id.imageView);
        txtbatterystatus=view.findViewById(R.id.txt_BatteryStatus);
        // Private store for local pictures. Each file pi<n>.txt holds one image as Base64 text and
        // is read by the paging buttons in "loc" mode.
        final File dir = new File(getContext().getFilesDir(), "mydir");


        imageView.setClipToOutline(true);
        mActivity=getActivity();

        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);

        // Opening this screen removes notification 10001, and on API 26 and up also deletes the
        // channel with id "10001".
        notificationManager.cancel(10001);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.deleteNotificationChannel("10001");
        }
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                // Both lists are indexed by the same position. Values go to the in-memory user and
                // to the session, then user is reloaded so later reads see the stored values.
                user.setDeviceToken(cheshmiTokens.get(position));
                session.changeCheshmitoken(cheshmiTokens.get(position));
                user.setDeviceName(cheshmiNames.get(position));
                session.changeCheshminame(cheshmiNames.get(position));
                user = session.getUserDetails();

                // Same as startup stage 2: fetch page 1 for the chosen device and disable next.
                load_last_pic(1);
                Log.d(TAG, "load last pic");
                btnimagenxt.setEnabled(false);

                Log.d(TAG, user.getDeviceToken() + "set");

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // "Next" moves toward index 1 in both modes. The session's connection type picks the
        // source, and any value other than "loc" or "int" does nothing.
        btnimagenxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Objects.equals(session.getConntype(), "loc")) {

                    btnimageper.setEnabled(true);
                    // Worked: nopicLoc 3 becomes 2 and pi2.txt is shown; from 2 it becomes 1,
                    // pi1.txt is shown and next is disabled; further presses stay at 1.
                    nopicLoc = nopicLoc - 1;
                    if (nopicLoc <= 1) {
                        nopicLoc = 1;
                        btnimagenxt.setEnabled(false);
                    }
                    // A missing file yields an empty string from readFileAsString.
                    String temp = NotifyFragmentNew.readFileAsString(dir + "/pi" + nopicLoc + ".txt");
                    byte[] imageAsBytes = Base64.decode(temp, Base64.DEFAULT);
                    final Bitmap bitmap = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
                    imageView.setImageBitmap(bitmap);
                }

                if (Objects.equals(session.getConntype(), "int")) {
                    usertoken = user.getDeviceToken();
                    btnimageper.setEnabled(true);
                    nopicInt = nopicInt - 1;
                    if (nopicInt <= 1) {
                        nopicInt = 1;
                        btnimagenxt.setEnabled(false);
                    }
                    Log.d(TAG, "no pic is :" + nopicInt);

                    // show_picture runs right after the request is queued, before any response
                    // arrives.
                    read_picture(String.valueOf(nopicInt));

                    show_picture();

                }

            }
        });

        // "Previous" moves toward higher indices, capped at 100. For example, a press at 100 gives
        // 101, which is clamped back to 100 with previous disabled, so the same page is read
        // again.
        btnimageper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Objects.equals(session.getConntype(), "loc")) {

                    btnimagenxt.setEnabled(true);
                    nopicLoc = nopicLoc + 1;
                    if (nopicLoc > 100) {
                        nopicLoc = 100;
                        btnimageper.setEnabled(false);
                    }
                    String temp = NotifyFragmentNew.readFileAsString(dir + "/pi" + nopicLoc + ".txt");

                    Log.d(TAG, temp);
                    byte[] imageAsBytes = Base64.decode(temp, Base64.DEFAULT);
                    final Bitmap bitmap = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
                    imageView.setImageBitmap(bitmap);
                }
                if (Objects.equals(session.getConntype(), "int")) {
                    btnimagenxt.setEnabled(true);
                    usertoken = user.getDeviceToken();
                    nopicInt = nopicInt + 1;
                    if (nopicInt > 100) {
                        nopicInt = 100;
                        btnimageper.setEnabled(false);
                    }

                    read_picture(String.valueOf(nopicInt));

                }
            }
        });


        // Each command card posts its code and then disables all three cards. Within this class,
        // only startup stage 2 enables them again.
        btndoor.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(final View v){
                sendappRequest(KEY_MESSAGE_DOOR);
                btndoor.setEnabled(false);
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    btndoor.setOutlineSpotShadowColor(getContext().getColor(R.color.colorBlack));
                }
                btnalarm.setEnabled(false);
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    btnalarm.setOutlineSpotShadowColor(getContext().getColor(R.color.colorBlack));
                }
                btnlive.setEnabled(false);
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    btnlive.setOutlineSpotShadowColor(getContext().getColor(R.color.colorBlack));
                }


            }
        });

        btnalarm.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(final View v){
                sendappRequest(KEY_MESSAGE_ALARM_ON);
                btndoor.setEnabled(false);
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    btndoor.setOutlineSpotShadowColor(getContext().getColor(R.color.colorBlack));
                }
                btnalarm.setEnabled(false);
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    btnalarm.setOutlineSpotShadowColor(getContext().getColor(R.color.colorBlack));
                }
                btnlive.setEnabled(false);
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    btnlive.setOutlineSpotShadowColor(getContext().getColor(R.color.colorBlack));
                }
            }
        });

        btnlive.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(final View v){
                sendappRequest(KEY_MESSAGE_LIVE);
                btndoor.setEnabled(false);
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    btndoor.setOutlineSpotShadowColor(getContext().getColor(R.color.colorBlack));
                }
                btnalarm.setEnabled(false);
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    btnalarm.setOutlineSpotShadowColor(getContext().getColor(R.color.colorBlack));
                }
                btnlive.setEnabled(false);
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    btnlive.setOutlineSpotShadowColor(getContext().getColor(R.color.colorBlack));
                }


                // The no-argument Handler binds to the current thread's looper. onClick runs on
                // the main thread, so the runnable can update views directly.
                mHandler = new Handler();
                // A one-element array lets the anonymous Runnable change the counter, since it can
                // only capture effectively final locals.
                final int[] i = {0};

                tvMessages.setText(R.string.live);
                txtbatterystatus.setText("live..");
                // Poll the live picture every 100 ms, up to 300 times, blinking the status labels
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        usertoken = user.getDeviceToken();

                        // Each run queues a new request without waiting for the previous answer,
                        // and the ImageView shows responses in the order they arrive.
                        read_live_picture("1");

                        show_picture();

                        // Every tenth run, about once a second at 100 ms per run, flips both
                        // labels' visibility.
                        if (i[0] % 10 == 0){
                            if(tvMessages.getVisibility()== View.VISIBLE){
                                tvMessages.setVisibility(View.INVISIBLE);
                            } else {
                                tvMessages.setVisibility(View.VISIBLE);
                            }
                            if(txtbatterystatus.getVisibility()== View.VISIBLE){
                                txtbatterystatus.setVisibility(View.INVISIBLE);
                            } else {
                                txtbatterystatus.setVisibility(View.VISIBLE);
                            }
                        }


                        i[0]++;
                        // 300 runs at 100 ms come to about 30 seconds. The chain then ends because
                        // nothing reposts, and both labels are left hidden.
                        if(i[0] < 300){
                            mHandler.postDelayed(this, 100);
                        }else{
                            tvMessages.setVisibility(View.INVISIBLE);
                            txtbatterystatus.setVisibility(View.INVISIBLE);
                        }

                    }
                }, 100);

            }

        });




        btnsave.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(final View v){
                  save_pic();
            }

        });

        return view;
    }

    /**
     * Captures the ImageView through its drawing cache and writes it as a JPEG at quality 100 into
     * the public Pictures folder, named by local time as yyyyMMdd_HHmmss.jpg. Nothing is written
     * when external storage is not mounted or a file with that name exists, as with two saves in
     * the same second. On a write failure the partial file is deleted and an error toast is shown;
     * try-with-resources closes the stream either way.
     */
    private void save_pic() {
        String currentDateandTime;
        String state = Environment.getExternalStorageState();
        imageView.buildDrawingCache();
        Bitmap bitmap = imageView.getDrawingCache();

        if(Environment.MEDIA_MOUNTED.equals(state)) {
            String extStore = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();

            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss",Locale.getDefault());
            currentDateandTime = sdf.format(new Date());

            File myPath = new File(extStore, currentDateandTime + ".jpg");
            if (!myPath.exists()) {
                Log.d("path", myPath.toString());
                try (FileOutputStream fos = new FileOutputStream(myPath)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    Toast.makeText(getActivity(),R.string.image_save_on_picture_folder, Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    myPath.delete();
                    Toast.makeText(getActivity(),R.string.save_image_error, Toast.LENGTH_LONG).show();
                }


            }
        }
    }

    /**
     * Passes the number as text to read_picture, which raises any value below 1 to "1".
     */
    private void load_last_pic(int no) {


        read_picture(String.valueOf(no));


    }


    /**
     * Returns an empty string for a missing file, and returns whatever was read so far, after
     * logging, if reading fails. Bytes are read one at a time while available() is above zero, and
     * each byte is widened to a char, which fits ASCII content such as Base64. The stream is
     * closed in finally, and close failures are ignored.
     */
    public static String readFileAsString(String filePath){

        String fileContent = "";
        File file = new File(filePath);

        if(!file.exists()){
            return fileContent;
        }

        FileInputStream fin = null;
        try {
            fin = new FileInputStream(file);

            while(fin.available() > 0){
                fileContent += (char) fin.read();
            }

        } catch (Exception e) {
            Log.d("ErrorGuide", e.toString());
        } finally {
            if(fin != null){
                try {
                    fin.close();
                } catch (IOException ignore) {}
            }
        }
        return fileContent;
    }

    /**
     * Decodes DEFAULT-flag Base64, then hands the whole byte array to BitmapFactory. Malformed
     * Base64 makes Base64.decode throw IllegalArgumentException.
     */
    private Bitmap base64ToBitmap(String b64) {

        byte[] imageAsBytes = Base64.decode(b64, Base64.DEFAULT);

        return BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
    }

    /**
     * Plays assets/sounds/<name>.mp3 with a new MediaPlayer. The asset descriptor is closed once
     * setDataSource has taken it, and any failure is shown as a toast of the exception message.
     */
    private void playSound3(String name){
        try{
            AssetManager assetManager = getContext().getResources().getAssets();
            AssetFileDescriptor afd = assetManager.openFd("sounds/"+name+".mp3");
            MediaPlayer player = new MediaPlayer();
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            player.prepare();
            player.start();
        } catch (Exception e) {
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();

        }
    }

    /**
     * From API 27 (O_MR1) the Activity setters are used; older versions add the equivalent window
     * flags. Both paths need an attached activity.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    void showOnLockScreenAndTurnScreenOn() {
        if (Build.VERSION.SDK_INT >=
                Build.VERSION_CODES.O_MR1) {
            getActivity().setTurnScreenOn(true);
            getActivity().setShowWhenLocked(true);
        } else {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON| WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        }
    }

    /**
     * Dismisses any loader still showing before creating the next one, so only the latest dialog
     * is on screen. It cannot be cancelled by the user and stays until a response or error
     * callback dismisses it.
     */
    private void displayLoader(String message) {
        if (pDialog != null) {
            pDialog.dismiss();
        }
        pDialog = new ProgressDialog(getActivity());
        pDialog.setMessage(message);
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(false);
        pDialog.show();
    }
    // ---------------------------------Read pic------------------------------------------------------------------------
    private void read_picture(final String nopic) {

        // Shows the loader, then POSTs the device token and page number. nopic must be integer
        // text or parseInt throws, and values below 1 are sent as "1". A status 0 response carries
        // the picture as hex text in UserData.
        displayLoader(getString(R.string.wait_res_pic));

        JSONObject request = new JSONObject();
        int temp = Integer.parseInt(nopic);
        String nopictemp = nopic;
        if (temp < 1) {
            nopictemp = "1";
        }

        try {
            usertoken = user.getDeviceToken();
            request.put(KEY_DEVICE_TOKEN, usertoken);
            request.put(KEY_NO_PIC, nopictemp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest
                (Request.Method.POST, read_pic_url, request, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            int status = response.getInt(KEY_STATUS);
                            if (status == 0) {
                                usertokenrec = response.getString(KEY_USER_TOKEN);
                                usercom = response.getString(KEY_USER_COM);
                                userdata = response.getString(KEY_USER_DATA);
                                Log.d(TAG, "picture data: " + nopic);
                                Log.d(TAG, userdata);
                                try {
                                    // Newlines and commas are removed first so the hex pairs line
                                    // up; for example, "4A,0F\n" becomes "4A0F".
                                    userdata = userdata.replaceAll("\\n", "");
                                    userdata = userdata.replaceAll(",", "");
                                    Log.d(TAG, userdata);
                                    byte[] bytes = hexStringToByteArray(userdata);
                                    final Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                                    // Cleaned data of 50 characters or fewer is treated as no
                                    // picture, and the placeholder drawable is shown instead.
                                    if (userdata.length() > 50) {
                                        imageView.setImageBitmap(bitmap);
                                        imageView.setBackgroundResource(R.drawable.rounded_outline);

                                        // Battery level is carried in two digits near the end of the picture data
                                        if (nopicInt == 1 && userdata.length() > 50) {
                                            // Worked: cleaned data ending in "32ABCD" gives a =
                                            // "32", and 32 * 100 / 64 = 50.0 is shown as "50 %";
                                            // "64" would show "100 %". The regex accepts only
                                            // digits, so a pair such as "3A" leaves the battery
                                            // text unchanged.
                                            String a = userdata.substring(userdata.length() - 6, userdata.length() - 4);
                                            if(a.matches("\\d+(?:\\.\\d+)?")){
                                            float b = Float.parseFloat(a);
                                            Float batt = (float) (b * 100 / 64.0);
                                             txtbatterystatus.setText(batt.intValue() + " %");}

                                        }

                                    } else {
                                        imageView.setImageResource(R.drawable.cheshmi);
                                        imageView.setBackgroundResource(R.drawable.rounded_outline);
                                    }
                                    // The loader is dismissed on the success path and in the
                                    // catch, and the outer dismiss also runs on every path that
                                    // reaches it.
                                    pDialog.dismiss();

                                } catch (Exception e) {
                                    Log.d(TAG, e.toString());
                                    Toast.makeText(getContext(), getString(R.string.image_receive_error), Toast.LENGTH_SHORT).show();
                                    pDialog.dismiss();

                                }


                            } else {
                                // A non-zero status shows the server's message text.
                                Toast.makeText(getContext(), response.getString(KEY_RESPONSE), Toast.LENGTH_SHORT).show();
                            }
                            pDialog.dismiss();
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            pDialog.dismiss();
                            return;
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network or HTTP failure closes the loader and shows a generic
                        // read-error toast.
                        pDialog.dismiss();
                        Toast.makeText(getContext(), getString(R.string.error_reading_data), Toast.LENGTH_SHORT).show();
                    }
                });
        // The fragment tag lets onDestroyView cancel every request this fragment queued through
        // the singleton.
        jsonObjectRequest.setTag(this);
        MySingleton.getInstance(getContext()).addToRequestQueue(jsonObjectRequest);
    }
    // ---------------------------------Read live pic------------------------------------------------------------------------
    private void read_live_picture(final String nopic) {

        // Same request shape as read_picture, but it goes to the live endpoint and shows no loader
        // of its own. Every successful response is decoded, whatever its length, and battery text
        // is never touched. Its pDialog.dismiss calls close whichever loader was last shown, for
        // example the one from the live card's command request.
        JSONObject request = new JSONObject();
        int temp = Integer.parseInt(nopic);
        String nopictemp = nopic;
        if (temp < 1) {
            nopictemp = "1";
        }

        try {
            usertoken = user.getDeviceToken();
            request.put(KEY_DEVICE_TOKEN, usertoken);
            request.put(KEY_NO_PIC, nopictemp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest
                (Request.Method.POST, read_live_pic_url, request, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            int status = response.getInt(KEY_STATUS);
                            if (status == 0) {
                                // userid is only logged here.
                                userid = response.getString(KEY_USER_ID);
                                userdata = response.getString(KEY_USER_DATA);
                                Log.d(TAG, "picture data to: " + userid);
                                Log.d(TAG, userdata);
                                try {
                                    userdata = userdata.replaceAll("\\n", "");
                                    userdata = userdata.replaceAll(",", "");
                                    Log.d(TAG, userdata);
                                    byte[] bytes = hexStringToByteArray(userdata);
                                    final Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                                    imageView.setImageBitmap(bitmap);
                                    imageView.setBackgroundResource(R.drawable.rounded_outline);

                                    pDialog.dismiss();

                                } catch (Exception e) {
                                    Log.d(TAG, e.toString());
                                    Toast.makeText(getContext(), getString(R.string.image_receive_error), Toast.LENGTH_SHORT).show();
                                    pDialog.dismiss();
                                }

                            } else {
                                Toast.makeText(getContext(), response.getString(KEY_RESPONSE), Toast.LENGTH_SHORT).show();
                            }
                            pDialog.dismiss();
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            pDialog.dismiss();
                            return;
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        pDialog.dismiss();
                        Toast.makeText(getContext(), getString(R.string.error_reading_data), Toast.LENGTH_SHORT).show();
                    }
                });
        jsonObjectRequest.setTag(this);
        MySingleton.getInstance(getContext()).addToRequestQueue(jsonObjectRequest);
    }
    /* Converts a hex string to a byte array */
    public static byte[] hexStringToByteArray(String s) {
        // Each pair of hex characters becomes one byte, high digit shifted left four bits: "4A0F"
        // gives 4*16+10 = 74 (0x4A) and 15 (0x0F), and "FF" wraps to the byte -1. The length must
        // be even; with an odd length the last charAt(i + 1) throws
        // StringIndexOutOfBoundsException, which the picture readers' inner catch turns into a
        // receive-error toast.
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                    + Character.digit(s.charAt(i + 1), 16));
        }
        return data;
    }

    /**
     * Posts the user's identity fields, read straight from the User fields, together with the
     * command code. A status 0 answer is silent; any other status shows the server's message, and
     * a Volley failure shows the error's own message.
     */
    private void sendappRequest(final String message) {

        displayLoader(getString(R.string.wait_res_message));

        JSONObject request = new JSONObject();
        try {
            request.put(KEY_USERNAME, user.username);
            request.put(KEY_FULL_NAME, user.fullName);
            request.put(KEY_APP_TOKEN, user.apptoken);
            request.put(KEY_DEVICE_TOKEN, user.devicetoken);
            request.put(KEY_APPMESSAGE, message);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest
                (Request.Method.POST, app_message_url, request, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            int status = response.getInt(KEY_STATUS);
                            if (status == 0) {

                            } else {

                                Toast.makeText(getContext(), response.getString(KEY_RESPONSE), Toast.LENGTH_SHORT).show();
                            }
                            pDialog.dismiss();
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            pDialog.dismiss();
                            return;
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        pDialog.dismiss();
                        Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
        jsonObjectRequest.setTag(this);
        MySingleton.getInstance(getContext()).addToRequestQueue(jsonObjectRequest);
    }

    // ---------------------------------------Read device list----------------------------------------------------------------------------




    private void read_user_devices() {

        // Posts the username and appends each returned device to both parallel lists. Worked: a
        // response with keys status, message, "0", "1" and "2" has length 5, so the loop reads i =
        // 0..2. If one numbered key is missing or malformed, the inner catch skips only that
        // entry.
        displayLoader(getString(R.string.wait_res_device_list));

        JSONObject request = new JSONObject();
        try {
            request.put(KEY_USERNAME, user.getUsername());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest
                (Request.Method.POST, read_user_device_url, request, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        // Set before parsing, so startup stage 1 goes ahead even when parsing
                        // fails; the error listener sets it too.
                        devicesRead = true;
                        try {
                            int status = response.getInt(KEY_STATUS);
                            if (status == 0) {
                                // Devices are keyed "0", "1", ...; the remaining two keys are status and message
                                for (int i=0;i< response.length()-2;i++){
                                    try {
                                        JSONObject jsonObject = response.getJSONObject(String.valueOf(i));
                                        cheshmiNames.add(jsonObject.getString("devicename"));
                                        cheshmiTokens.add(jsonObject.getString("devicetoken"));

                                        pDialog.dismiss();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        pDialog.dismiss();

                                    }
                                }
                            } else {
                                Toast.makeText(getContext(), response.getString(KEY_RESPONSE), Toast.LENGTH_SHORT).show();
                            }
                            pDialog.dismiss();
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            pDialog.dismiss();
                            return;
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        devicesRead = true;
                        pDialog.dismiss();
                        Toast.makeText(getContext(), getString(R.string.error_reading_device_list), Toast.LENGTH_SHORT).show();
                    }
                });
        jsonObjectRequest.setTag(this);
        MySingleton.getInstance(getContext()).addToRequestQueue(jsonObjectRequest);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Leaving the screen ends the live polling and the requests whose answers it would show
        if (mHandler != null) {
            // Passing null removes every pending runnable and message on that handler, which ends
            // the live-polling chain.
            mHandler.removeCallbacksAndMessages(null);
        }
        MySingleton.getInstance(getContext()).cancelAll(this);
        if (pDialog != null) {
            pDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
    super.onDestroy();
     // Stops any remaining ticks so the startup stages do not run after the fragment is destroyed.
     startupTimer.cancel();
    }

    private void show_picture() {
    }
}
