/*
 * Runs a single-screen editor that builds a square picture from a chosen background and overlay
 * pair, movable text stickers and drawable stickers, and then captures that area for saving or
 * sharing. onCreate wires every control. Four tab buttons toggle panels that exclude each other.
 * The font and color buttons write the shared static custom_font and currentColor and apply them
 * to the selected TextSticker, and the text dialog builds new stickers from those same two values.
 * Picker activities return a drawable resource id through onActivityResult, which becomes a
 * DrawableSticker. Save and share first record their choice in count_save_or_share and then pass
 * through the storage permission check, so the choice is still there when the permission answer
 * arrives later. Banner, interstitial and rewarded ads load alongside the editor, two
 * CountDownTimers are paused in onPause and resumed in onResume, and an earned reward hides the
 * watermark view.
 */
package com.zallaNor.EffectArtName;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zallaNor.EffectArtName.sticker.BitmapStickerIcon;
import com.zallaNor.EffectArtName.sticker.DeleteIconEvent;
import com.zallaNor.EffectArtName.sticker.DrawableSticker;
import com.zallaNor.EffectArtName.sticker.FlipHorizontallyEvent;
import com.zallaNor.EffectArtName.sticker.Sticker;
import com.zallaNor.EffectArtName.sticker.StickerView;
import com.zallaNor.EffectArtName.sticker.TextSticker;
import com.zallaNor.EffectArtName.sticker.ZoomIconEvent;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Locale;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The editing screen. Besides its own views it keeps two public static fields, currentColor and
 * custom_font, that other code in the same process can read and that keep their values across
 * instances until the next onCreate resets them.
 */
public class EditorActivity extends AppCompatActivity {

    /**
     * Frame animations taken from the backgrounds of the watermark view (anim1) and the ad button
     * (anim). onCreate starts both right after the backgrounds are set, and they are kept as
     * fields after that.
     */
    AnimationDrawable anim1,anim;

    /**
     * The four tab buttons. The selected tab gets background #1B1B1B and the other three get
     * #000000, and every panel handler sets all four colors by hand instead of going through a
     * shared helper.
     */
    LinearLayout btnBg, btnText, btnStickers, btnTextStickers;
    /**
     * Buttons inside the text panel. typeFont opens the font list, colorFont opens the color grid
     * in text mode (countcolor 0), and bgFont opens the grid plus the alpha seek bar in background
     * mode (countcolor 1).
     */
    LinearLayout typeFont, colorFont, bgFont;
    /**
     * Opens the text dialog in add mode, so a confirmed text becomes a new sticker instead of
     * replacing the selected one.
     */
    LinearLayout addText;
    /**
     * Both open the AmbilWarna picker through openDialog. Only chooseColorText also switches
     * countcolor to 3, which lets the picker recolor drawable stickers as well as text.
     */
    ImageView chooseColor, chooseColorText;

    /**
     * Holds a loaded rewarded ad. It is null until the load callback fills it and is set back to
     * null when the ad fails to show or is dismissed, and displayRewardedVideoAd treats null as
     * "not ready".
     */
    private RewardedAd rewardedAd;
    /**
     * True from the moment RewardedAd.load is called until either load callback runs. startTime
     * checks it so that the ten-second retry loop does not start a second request while one is
     * still pending.
     */
    boolean isLoading;

    /**
     * The canvas that holds every sticker. The font, color, seek bar and text dialog handlers all
     * act on its current sticker, and the image tap toggles its lock.
     */
    private StickerView stickerView;
    /**
     * Reassigned on each dialogTextfun call, so it always refers to the edit box of the text
     * dialog opened most recently. The done handler reads it through this field.
     */
    EditText editText;
    /**
     * The text confirmed in the most recent dialog. It is read only inside the done handler, right
     * after it is set there.
     */
    private String InputValueOfText = "";
    /**
     * Used as the starting color of the picker and as the text color of each new TextSticker.
     * Swatches in text mode and the picker's OK write it, and onCreate overwrites the initial
     * literal with the white1 resource before any control can read it.
     */
    static public int currentColor = 123456;//the current color in color dialog
    /**
     * Selects what a color choice changes: 0 is text color, 1 is the text background, and 3 (set
     * by chooseColorText) makes the picker recolor text or, failing that, a drawable sticker.
     * Swatches act on 0 and 1 only, and openDialog acts on 0, 1 and 3.
     */
    int countcolor = 0;
    /**
     * 1 means save and 2 means share. It is set before isStoragePermissionGranted so that
     * onRequestPermissionsResult, which runs later after the user answers the system prompt, still
     * knows which action to finish.
     */
    int count_save_or_share = 0;

    /**
     * Shows the background half of the pair chosen in BgFun, which sets it through
     * setBackgroundResource, not through an image source.
     */
    ImageView imgMain;
    /**
     * The square area that screenShot draws into the bitmap that is saved or shared. onCreate
     * gives it its size from the display width.
     */
    private RelativeLayout linImage;
    /**
     * showAds opens an interstitial when tapped. WaterMark opens the reward offer and is hidden
     * for good once a rewarded ad grants its reward.
     */
    ImageView showAds,WaterMark;
    /**
     * Receives the overlay drawable that BgFun pairs with each background, so that choosing bgN
     * also sets overN.
     */
    LinearLayout linOver;
    /**
     * linBg is the backgrounds panel. The other five are picker entries declared here, and
     * onCreate looks them up while their launches go through the heartsFun to smilFun XML
     * handlers.
     */
    LinearLayout linBg,feather,hearts,smil,symbol,love;
    /**
     * The panel of ready-made text images that textFun adds as drawable stickers. TextAsEmojiFun
     * toggles it.
     */
    LinearLayout linTextAsSticker;
    /**
     * The sticker category panel toggled by addStickersFun. Its entries start the picker
     * activities with request code 2.
     */
    LinearLayout Emoji;
    /**
     * The font list inside the text panel. typeFont shows it, and every other text-panel button
     * and tab hides it.
     */
    RelativeLayout RelTypeFont;
    /**
     * The 24-swatch color grid shared by text color (countcolor 0) and background color
     * (countcolor 1). The countcolor value decides which of the two a tap changes.
     */
    RelativeLayout RelColorFont;
    /**
     * Holds the alpha seek bar. It is shown only with bgFont, because the alpha applies to the
     * background drawable and not to the text.
     */
    RelativeLayout RelForSeekBar;
    /**
     * Its progress is turned into a 0-255 style alpha for the bg_text background of the selected
     * text sticker.
     */
    SeekBar seekbarColor ;

    /**
     * Swatches color2 to color25, 24 views in all. Each handler pairs a color resource (stored
     * into currentColor) with a hex literal (applied to the sticker).
     */
    TextView color2,color3,color4,color5,color6,color7,color8,color9,color10,
             color11,color12,color13,color14,color15,color16,color17,
             color18,color19,color20,color21,color22,color23,color24,color25;

    /**
     * Tabs that switch the font list between the Arabic and the English group. Exactly one group
     * is made visible on each tap.
     */
    TextView arabicFonts, EnglishFonts;
    /**
     * Thirty-one Arabic font buttons. Each one previews its own face and, when tapped, applies it.
     */
    TextView arFont1,arFont2,arFont3,arFont4,arFont5,arFont6,arFont7,arFont8,arFont9,arFont10,
            arFont11,arFont12,arFont13,arFont14,arFont15,
            arFont16,arFont17,arFont18,arFont19,arFont20,
            arFont21,arFont22,arFont23,arFont24,arFont25,arFont26,arFont27,arFont28,
            arFont29,arFont30,arFont31;

    /**
     * Thirty-one English font buttons, wired the same way as the Arabic ones but loading the efont
     * assets.
     */
    TextView enFont1,enFont2,enFont3,enFont4,enFont5,enFont6,enFont7,enFont8,enFont9,enFont10,
            enFont11,enFont12,enFont13,enFont14,enFont15,
            enFont16,enFont17,enFont18,enFont19,enFont20,
            enFont21,enFont22,enFont23,enFont24,enFont25,enFont26,enFont27,enFont28,
            enFont29,enFont30,enFont31;
    /**
     * The font given to each new TextSticker and to the selected one when a font button is tapped.
     * onCreate sets it to the efont26 asset, so a fresh screen starts from that face even if an
     * earlier instance picked another.
     */
    static public Typeface custom_font;
    /**
     * The two font groups. The Arabic and English tabs show one and hide the other.
     */
    LinearLayout linArabicFonts, linEnglishFonts;
    LinearLayout adLayout;

    /**
     * The text panel that holds addText, typeFont, colorFont and bgFont. The tab handlers, the
     * image tap and the back key open or close it.
     */
    LinearLayout contextOfText;

    /**
     * The loaded interstitial, or null. Load failure, show failure and dismissal all set it back
     * to null.
     */
    private InterstitialAd interstitialAd;

    /**
     * Length of the rewarded-ad retry countdown in seconds. createTimer multiplies it by 1000.
     */
    private static final long COUNTER_TIME = 10;
    /**
     * Length in milliseconds of the interstitial countdown started in onCreate.
     */
    private static final long INTERSTITIAL_LENGTH_MILLISECONDS = 3000;

    /**
     * Countdown that polls for a rewarded ad. It is created in startTime and is cancelled in
     * onPause and pauseTime.
     */
    private CountDownTimer countDownTimer;
    /**
     * The 3000 ms interstitial countdown. onPause cancels it, and onResume rebuilds it from
     * interstitialTimerMilliseconds while it has not finished.
     */
    private CountDownTimer interstitialCountDownTimer;
    /**
     * Seconds left on countDownTimer, rounded up by onTick. resumeTime restarts from this value
     * after a pause.
     */
    private long timeRemaining = COUNTER_TIME;
    /**
     * Log tag taken from the runtime class name, so for this class it reads EditorActivity.
     */
    private String TAG = getClass().getSimpleName();
    /**
     * Set by pauseTime in onPause and cleared by startTime and resumeTime. onResume resumes only
     * when it is true.
     */
    private boolean timePaused;
    /**
     * Set when the countdown ends with a rewarded ad already loaded. From then on onResume no
     * longer restarts the countdown.
     */
    private boolean timeOver;
    /**
     * True from resumeInterstitialAdTimer until the countdown's onFinish. onResume restarts the
     * countdown only while it is true.
     */
    private boolean interstitialTimerIsInProgress;
    /**
     * Milliseconds left on the interstitial countdown, updated every 50 ms tick, and the value
     * onResume hands back to resumeInterstitialAdTimer.
     */
    private long interstitialTimerMilliseconds;
    /**
     * Banner created in loadBanner. It stays null until the posted loadBanner runs, which is why
     * the lifecycle methods check it before pause, resume or destroy.
     */
    private AdView adView;
    /**
     * The container that loadBanner empties and then fills with the banner. Its laid-out width
     * sets the banner width in getAdSize.
     */
    private FrameLayout adContainerView;

    /**
     * setContentView must come before every findViewById below. The sticker listener refers to
     * fields such as contextOfText that are assigned later in this method, which works only
     * because the listener fires after onCreate has returned. The timers created here must exist
     * before onPause runs, since onPause cancels them without a null check.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);

        // The listener does nothing, and the ad loads below are started without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The banner container. Its width is read later in getAdSize.
        adContainerView = findViewById(R.id.endLayout1Id);
        // Posting defers loadBanner until after the current layout pass, so getAdSize can normally
        // read a real container width instead of 0.
        adContainerView.post(this::loadBanner);

        // Starts the first interstitial request. The result arrives later in a callback, so
        // interstitialAd is still null for the rest of onCreate.
        loadInterstitialAd();
        // Because the ad is still null at this point, this also issues a second load request, and
        // then it starts the 3000 ms countdown.
        startInterstitialAdTimer();
        // Begins loading a rewarded ad and sets isLoading to true.
        loadRewardedAd();
        // isLoading is already true here, so this only creates and starts the 10 second countdown
        // without another request.
        startTime();

        // Resets the shared text color on each creation, replacing both the field's initial
        // literal and any color an earlier instance left behind.
        currentColor = ContextCompat.getColor(this, R.color.white1);


        linImage = (RelativeLayout) findViewById(R.id.linImage_Id);
        imgMain = (ImageView) findViewById(R.id.Image_main);

        // Reads the full display width in pixels to size the editing square.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int displayWidth = displayMetrics.widthPixels;
        int layoutMinPadding = 5;
        // A 5 px margin is taken from each side, and the height equals the width. For example,
        // 1080 px gives a 1070 × 1070 square centered in its parent.
        int layoutWidth = displayWidth - layoutMinPadding - layoutMinPadding;
        int layoutHeight = layoutWidth;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(layoutWidth, layoutHeight);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        // Replaces the layout params from XML, so any size set in the layout file for linImage is
        // overridden here.
        linImage.setLayoutParams(layoutParams);

        btnBg = (LinearLayout) findViewById(R.id.lin1);
        btnText = (LinearLayout) findViewById(R.id.lin2);
        btnStickers = (LinearLayout) findViewById(R.id.lin3);
        btnTextStickers=(LinearLayout)findViewById(R.id.lin4);
        linTextAsSticker =(LinearLayout)findViewById(R.id.linTextAsStickerId);

        showAds = (ImageView) findViewById(R.id.showAdsId);
        // The animation is set as a background and not as an image source, so getBackground
        // returns the AnimationDrawable that is started next.
        showAds.setBackgroundResource(R.drawable.animation_bg);
        anim=(AnimationDrawable) showAds.getBackground();
        anim.start();
        // Tapping shows an interstitial if one is loaded and requests a new one either way.
        showAds.setOnClickListener(view -> displayInterstitialAd());

        WaterMark = (ImageView) findViewById(R.id.waterMarkId);
        WaterMark.setBackgroundResource(R.drawable.animation_for_watermark);
        anim1=(AnimationDrawable) WaterMark.getBackground();
        anim1.start();
        // Tapping asks whether to watch a rewarded ad; when a reward is earned,
        // displayRewardedVideoAd hides this view.
        WaterMark.setOnClickListener(view -> dialogAds());


        //************* stickerView for use text sticker *********************************
        stickerView = (StickerView) findViewById(R.id.sticker_view);
        // icon positions: 0 left top, 3 right bottom, 1 right top
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this,
                R.drawable.sticker_ic_close_white_18dp),
                0);
        // The corner icons get their behavior from the event objects: delete, zoom and horizontal
        // flip.
        deleteIcon.setIconEvent(new DeleteIconEvent());

        BitmapStickerIcon zoomIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this,
                R.drawable.sticker_ic_scale_white_18dp),
                3);
        zoomIcon.setIconEvent(new ZoomIconEvent());

        BitmapStickerIcon flipIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this,
                R.drawable.sticker_ic_flip_white_18dp),
                1);
        flipIcon.setIconEvent(new FlipHorizontallyEvent());

        // Installs the three corner icons. The integer passed with each icon above picks its
        // corner.
        stickerView.setIcons(Arrays.asList(deleteIcon, zoomIcon, flipIcon));

        // The sticker view starts unlocked. The image tap toggles this, and save or share sets it
        // locked.
        stickerView.setLocked(false);
        stickerView.setConstrained(true);

        // Only the click and double-tap callbacks act. The rest only write to the log.
        stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {

            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerAdded");
            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {
                try {
                    // The cast throws for drawable stickers, and a null current sticker throws at
                    // getText. The empty catch therefore lets only a tapped text sticker switch
                    // the toolbar to the text tab.
                    TextSticker textSticker = ((TextSticker) stickerView.getCurrentSticker());
                    final String text = textSticker.getText();
                    // Marks the text tab as selected by giving it #1B1B1B and the other three tabs
                    // #000000.
                    btnBg.setBackgroundColor(Color.parseColor("#000000"));
                    btnText.setBackgroundColor(Color.parseColor("#1B1B1B"));
                    btnStickers.setBackgroundColor(Color.parseColor("#000000"));
                    btnTextStickers.setBackgroundColor(Color.parseColor("#000000"));
                    // isShown is true only when the view and all its ancestors are visible. If the
                    // text panel is hidden it is opened with its sub-panels closed, and if it is
                    // already open the sub-panels are left as they are.
                    if (!contextOfText.isShown()) {
                        contextOfText.setVisibility(View.VISIBLE);
                        if (RelTypeFont.isShown()) {
                            RelTypeFont.setVisibility(View.GONE);
                        }
                        if (RelColorFont.isShown()) {
                            RelColorFont.setVisibility(View.GONE);
                        }
                        if(RelForSeekBar.isShown()){
                            RelForSeekBar.setVisibility(View.GONE);
                        }
                    }
                    // The other three panels are closed so that only the text panel remains open
                    // next to the sticker.
                    if (linBg.isShown()){
                        linBg.setVisibility(View.GONE);
                    }
                    if (linTextAsSticker.isShown()) {
                        linTextAsSticker.setVisibility(View.GONE);
                    }
                    if (Emoji.isShown()){
                        Emoji.setVisibility(View.GONE);
                    }
                } catch (Exception e) { }
            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerDeleted");
            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerDragFinished");
            }

            @Override
            public void onStickerTouchedDown(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerTouchedDown");

            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerZoomFinished");
            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerFlipped");
            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {
                Log.d(TAG, "onDoubleTapped: double tap will be with two click");

                try {
                    // A double tap on a text sticker reopens the text dialog in edit mode
                    // (mode = 1) with its current text. A double tap on any other sticker fails
                    // the cast and does nothing.
                    TextSticker textSticker = ((TextSticker) stickerView.getCurrentSticker());
                    final String text = textSticker.getText();
                    dialogTextfun(1, text);
                }catch (Exception ignored){ }
            }

        });

        // A separate view whose tap does two things: it toggles the sticker lock and it closes any
        // open panel.
        ImageView imageView=(ImageView) findViewById(R.id.imageId) ;
        imageView.setOnClickListener(view -> {
            // Each tap flips the lock, so an odd number of taps after a save leaves the stickers
            // editable again.
            stickerView.setLocked(!stickerView.isLocked());

            // if any linear or relative open when click on image it will be closed
            if(contextOfText.isShown()|| Emoji.isShown()||linBg.isShown()||linTextAsSticker.isShown()){
                // No tab stays selected, because every panel is being closed.
                btnBg.setBackgroundColor(Color.parseColor("#000000"));
                btnText.setBackgroundColor(Color.parseColor("#000000"));
                btnStickers.setBackgroundColor(Color.parseColor("#000000"));
                btnTextStickers.setBackgroundColor(Color.parseColor("#000000"));
                if(RelTypeFont.isShown()){
                    RelTypeFont.setVisibility(View.GONE);
                }

                if(linTextAsSticker.isShown()){
                    linTextAsSticker.setVisibility(View.GONE);
                }

                if(RelColorFont.isShown()){
                    RelColorFont.setVisibility(View.GONE);
                }
                if(RelForSeekBar.isShown()){
                    RelForSeekBar.setVisibility(View.GONE);
                }
                if (linBg.isShown()) {
                    linBg.setVisibility(View.GONE);
                }
                // These two are hidden without a check, since hiding a view that is already gone
                // has no effect.
                contextOfText.setVisibility(View.GONE);
                Emoji.setVisibility(View.GONE);
            }

        });


        // The backgrounds panel and the overlay layer. They are looked up here, after the
        // listeners above that use them, which is fine because those listeners run only after
        // onCreate returns.
        linBg=(LinearLayout)findViewById(R.id.linBgId);
        linOver=(LinearLayout)findViewById(R.id.linOverId);

        // Default font for new text. It is the same asset that enFont26 loads further down, but as
        // a separate Typeface object.
        custom_font = Typeface.createFromAsset(getAssets(),  "fonts/efont26.ttf");

        addText=(LinearLayout) findViewById(R.id.addTextButId);
        typeFont=(LinearLayout) findViewById(R.id.typeFontButId);
        colorFont=(LinearLayout) findViewById(R.id.colorFontButId);
        bgFont=(LinearLayout) findViewById(R.id.bgFontButId);
        RelTypeFont = (RelativeLayout) findViewById(R.id.linTypeFontId);
        RelColorFont=(RelativeLayout)findViewById(R.id.linColorId);
        RelForSeekBar = (RelativeLayout)findViewById((R.id.RelForSeekBarId));

        hearts=(LinearLayout)findViewById(R.id.heartsId);
        feather=(LinearLayout)findViewById(R.id.featherId);
        symbol=(LinearLayout)findViewById(R.id.symbolId);
        love=(LinearLayout)findViewById(R.id.loveId);
        smil=(LinearLayout)findViewById(R.id.smilId);

        // Besides opening the dialog, the click closes any open sub-panel. show does not block, so
        // the panels are hidden behind the dialog while it is open.
        addText.setOnClickListener(view -> {
            // mode = 0 means a confirmed text is added as a new sticker, not used to replace the
            // selected one.
            dialogTextfun(0, "");
            if (RelTypeFont.isShown()) {
                RelTypeFont.setVisibility(View.GONE);
            }
            if (RelColorFont.isShown()) {
                RelColorFont.setVisibility(View.GONE);
            }
            if (RelForSeekBar.isShown()) {
                RelForSeekBar.setVisibility(View.GONE);
            }
        });

        // Shows the font list and closes the color grid. The seek bar container is left in
        // whatever state it was in.
        typeFont.setOnClickListener(view -> {

            if (!RelTypeFont.isShown()) {
                RelTypeFont.setVisibility(View.VISIBLE);
            }
            if (RelColorFont.isShown()) {
                RelColorFont.setVisibility(View.GONE);
            }
        });


        // Switches color taps to text mode before showing the grid, so a swatch tapped next
        // recolors the text. The seek bar is hidden because alpha applies only to the background.
        colorFont.setOnClickListener(view -> {

            countcolor = 0;
            if (RelTypeFont.isShown()) {
                RelTypeFont.setVisibility(View.GONE);
            }

            if (!RelColorFont.isShown()) {
                RelColorFont.setVisibility(View.VISIBLE);
            }
            if (RelForSeekBar.isShown()) {
                RelForSeekBar.setVisibility(View.GONE);
            }
        });
        // Switches color taps to background mode and shows the grid together with the seek bar,
        // since both act on the bg_text drawable behind the text.
        bgFont.setOnClickListener(view -> {

            countcolor = 1;
            if (RelTypeFont.isShown()) {
                RelTypeFont.setVisibility(View.GONE);
            }
            if (!RelColorFont.isShown()) {
                RelColorFont.setVisibility(View.VISIBLE);
            }
            if (!RelForSeekBar.isShown()) {
                RelForSeekBar.setVisibility(View.VISIBLE);
            }

        });
        chooseColorText = (ImageView) findViewById( R.id.chooseColorTextId);
        // countcolor is set to 3 after openDialog returns. That still takes effect, because onOk
        // runs only when the user confirms, which is later.
        chooseColorText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDialog(false);
                countcolor = 3;
            }
        });

        linArabicFonts = (LinearLayout)findViewById(R.id.linArabicFontsId);
        linEnglishFonts = (LinearLayout)findViewById(R.id.linEnglishFontsId);

        arabicFonts = (TextView) findViewById(R.id.arButId);
        // Shows the Arabic group and hides the English one. The two lists are never visible
        // together through these tabs.
        arabicFonts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                linArabicFonts.setVisibility(View.VISIBLE);
                linEnglishFonts.setVisibility(View.GONE);
            }
        });
        EnglishFonts = (TextView) findViewById(R.id.EnButId);
        // The reverse of the Arabic tab: the English group is shown and the Arabic one hidden.
        EnglishFonts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                linArabicFonts.setVisibility(View.GONE);
                linEnglishFonts.setVisibility(View.VISIBLE);

            }
        });

        // Arabic Fonts

        arFont1 = (TextView) findViewById(R.id.arFont1);
       // Every font asset is loaded eagerly here, 62 in total plus the default, so each one is
       // read once when the screen opens and not on each tap.
       final Typeface custom_font1 = Typeface.createFromAsset(getAssets(),  "fonts/afont1.ttf");
        // The button is drawn in its own face, so the list itself serves as a preview.
        arFont1.setTypeface(custom_font1);
        // The listener captures the final Typeface, so no asset is read again on later taps.
        arFont1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // custom_font is assigned before the try. A tap with no text selected therefore
                // still sets the font for the next text added through the dialog.
                custom_font = custom_font1;
                try {
                    // setTypeface returns the TextSticker, so the cast and the change happen in
                    // one chained statement. A drawable sticker fails the cast, and a null current
                    // sticker fails at the call.
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    // The changed sticker is handed back to the view through replace. Only the
                    // typeface changes here, and resizeText is called only when text is created in
                    // the dialog.
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        arFont2 = (TextView) findViewById(R.id.arFont2);
        // Second Arabic face. As with arFont1, the handler first updates custom_font and then
        // changes the selected text sticker if there is one.
        final Typeface custom_font2 = Typeface.createFromAsset(getAssets(),  "fonts/afont2.ttf");
        arFont2.setTypeface(custom_font2);
        arFont2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = custom_font2;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }
            }
        });

        arFont3 = (TextView) findViewById(R.id.arFont3);
        // afont3. If a picture sticker is selected, the cast fails before any sticker is touched,
        // so only custom_font changes.
        final Typeface custom_font3 = Typeface.createFromAsset(getAssets(),  "fonts/afont3.ttf");
        arFont3.setTypeface(custom_font3);
        arFont3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = custom_font3;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        arFont4 = (TextView) findViewById(R.id.arFont4);
        // afont4. Failures are ignored without any message, unlike the color swatches, which show
        // a toast when nothing suitable is selected.
        final Typeface custom_font4 = Typeface.createFromAsset(getAssets(),  "fonts/afont4.ttf");
        arFont4.setTypeface(custom_font4);
        arFont4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = custom_font4;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        arFont5 = (TextView) findViewById(R.id.arFont5);
        // afont5 follows the same load, preview and apply pattern. The loaded face lives as long
        // as this activity, because the listener keeps a reference to it.
        final Typeface custom_font5 = Typeface.createFromAsset(getAssets(),  "fonts/afont5.ttf");
        arFont5.setTypeface(custom_font5);
        arFont5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = custom_font5;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        arFont6 = (TextView) findViewById(R.id.arFont6);
        // afont6. Since custom_font is static, the last face chosen here is also what any other
        // reader of EditorActivity.custom_font sees until the next onCreate.
        final Typeface custom_font6 = Typeface.createFromAsset(getAssets(),  "fonts/afont6.ttf");
        arFont6.setTypeface(custom_font6);
        arFont6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = custom_font6;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        arFont7 = (TextView) findViewById(R.id.arFont7);
        // afont7. The handler never reads the button itself, so a button's look and the face it
        // applies are tied together only by the shared local variable.
        final Typeface custom_font7 = Typeface.createFromAsset(getAssets(),  "fonts/afont7.ttf");
        arFont7.setTypeface(custom_font7);
        arFont7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = custom_font7;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        arFont8 = (TextView) findViewById(R.id.arFont8);
        // afont8. Choosing it while a text sticker is selected restyles that sticker immediately
        // and also makes afont8 the face for new text.
        final Typeface custom_font8 = Typeface.createFromAsset(getAssets(),  "fonts/afont8.ttf");
        arFont8.setTypeface(custom_font8);
        arFont8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = custom_font8;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        arFont9 = (TextView) findViewById(R.id.arFont9);
        // afont9. The handler does not check what type the current sticker is; it relies on the
        // cast failing for non-text stickers.
        final Typeface custom_font9 = Typeface.createFromAsset(getAssets(),  "fonts/afont9.ttf");
        arFont9.setTypeface(custom_font9);
        arFont9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = custom_font9;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        arFont10 = (TextView) findViewById(R.id.arFont10);
        // afont10. A repeated tap applies the same face again with no other effect.
        final Typeface custom_font10 = Typeface.createFromAsset(getAssets(),  "fonts/afont10.ttf");
        arFont10.setTypeface(custom_font10);
        arFont10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = custom_font10;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        arFont11 = (TextView) findViewById(R.id.arFont11);
        // afont11 uses the same pattern. Because the typeface is loaded when the screen opens, a
        // missing asset makes createFromAsset throw in onCreate, not at tap time.
        final Typeface custom_font11 = Typeface.createFromAsset(getAssets(),  "fonts/afont11.ttf");
        arFont11.setTypeface(custom_font11);
        arFont11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = custom_font11;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        arFont12 = (TextView) findViewById(R.id.arFont12);
        // afont12. The font list panel stays open after a choice, so several faces can be tried in
        // a row on the selected sticker.
        final Typeface custom_font12 = Typeface.createFromAsset(getAssets(),  "fonts/afont12.ttf");
        arFont12.setTypeface(custom_font12);
        arFont12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = custom_font12;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        arFont13 = (TextView) findViewById(R.id.arFont13);
        // afont13 follows the same pattern. The text content and color of the selected sticker are
        // left unchanged.
        final Typeface custom_font13 = Typeface.createFromAsset(getAssets(),  "fonts/afont13.ttf");
        arFont13.setTypeface(custom_font13);
        arFont13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = custom_font13;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        arFont14 = (TextView) findViewById(R.id.arFont14);
        // afont14. Only the selected sticker is restyled, and other text stickers keep their own
        // faces.
        final Typeface custom_font14 = Typeface.createFromAsset(getAssets(),  "fonts/afont14.ttf");
        arFont14.setTypeface(custom_font14);
        arFont14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = custom_font14;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        arFont15 = (TextView) findViewById(R.id.arFont15);
        // afont15 follows the same load, preview and apply steps as the earlier Arabic buttons.
        final Typeface custom_font15 = Typeface.createFromAsset(getAssets(),  "fonts/afont15.ttf");
        arFont15.setTypeface(custom_font15);
        arFont15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = custom_font15;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        arFont16 = (TextView) findViewById(R.id.arFont16);
        // afont16. The order inside the handler matters: the shared font is set first, so a failed
        // cast still changes the default for new text.
        final Typeface custom_font16 = Typeface.createFromAsset(getAssets(),  "fonts/afont16.ttf");
        arFont16.setTypeface(custom_font16);
        arFont16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = custom_font16;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        arFont17 = (TextView) findViewById(R.id.arFont17);
        // afont17 follows the same pattern, with its Typeface captured by the listener below.
        final Typeface custom_font17 = Typeface.createFromAsset(getAssets(),  "fonts/afont17.ttf");
        arFont17.setTypeface(custom_font17);
        arFont17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = custom_font17;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        arFont18 = (TextView) findViewById(R.id.arFont18);
        // afont18. Tapping it with a text sticker selected also updates custom_font, so new text
        // will match.
        final Typeface custom_font18 = Typeface.createFromAsset(getAssets(),  "fonts/afont18.ttf");
        arFont18.setTypeface(custom_font18);
        arFont18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = custom_font18;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        arFont19 = (TextView) findViewById(R.id.arFont19);
        // afont19 follows the same pattern. Switching to the English group and back does not reset
        // the font already chosen.
        final Typeface custom_font19 = Typeface.createFromAsset(getAssets(),  "fonts/afont19.ttf");
        arFont19.setTypeface(custom_font19);
        arFont19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = custom_font19;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        arFont20 = (TextView) findViewById(R.id.arFont20);
        // afont20 follows the same pattern, and the catch leaves the sticker view unchanged when
        // nothing suitable is selected.
        final Typeface custom_font20 = Typeface.createFromAsset(getAssets(),  "fonts/afont20.ttf");
        arFont20.setTypeface(custom_font20);
        arFont20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = custom_font20;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        arFont21 = (TextView) findViewById(R.id.arFont21);
        // This is the one Arabic asset loaded from an .otf file rather than .ttf. createFromAsset
        // accepts both formats.
        final Typeface custom_font21 = Typeface.createFromAsset(getAssets(),  "fonts/afont21.otf");
        arFont21.setTypeface(custom_font21);
        arFont21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = custom_font21;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        arFont22 = (TextView) findViewById(R.id.arFont22);
        // afont22 follows the same pattern as the other Arabic buttons.
        final Typeface custom_font22 = Typeface.createFromAsset(getAssets(),  "fonts/afont22.ttf");
        arFont22.setTypeface(custom_font22);
        arFont22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = custom_font22;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        arFont23 = (TextView) findViewById(R.id.arFont23);
        // afont23. The typeface applies only to text stickers, and drawable stickers keep their
        // images.
        final Typeface custom_font23 = Typeface.createFromAsset(getAssets(),  "fonts/afont23.ttf");
        arFont23.setTypeface(custom_font23);
        arFont23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = custom_font23;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        arFont24 = (TextView) findViewById(R.id.arFont24);
        // afont24 follows the same load, preview and apply steps.
        final Typeface custom_font24 = Typeface.createFromAsset(getAssets(),  "fonts/afont24.ttf");
        arFont24.setTypeface(custom_font24);
        arFont24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = custom_font24;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        arFont25 = (TextView) findViewById(R.id.arFont25);
        // afont25. Its Typeface object is created once here and shared by the preview button and
        // every sticker it is applied to.
        final Typeface custom_font25 = Typeface.createFromAsset(getAssets(),  "fonts/afont25.ttf");
        arFont25.setTypeface(custom_font25);
        arFont25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = custom_font25;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        arFont26 = (TextView) findViewById(R.id.arFont26);
        // afont26 follows the same pattern. Its asset is separate from the efont26 default,
        // despite the similar number.
        final Typeface custom_font26 = Typeface.createFromAsset(getAssets(),  "fonts/afont26.ttf");
        arFont26.setTypeface(custom_font26);
        arFont26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = custom_font26;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        arFont27 = (TextView) findViewById(R.id.arFont27);
        // afont27 follows the same pattern, with failures swallowed by the empty catch.
        final Typeface custom_font27 = Typeface.createFromAsset(getAssets(),  "fonts/afont27.ttf");
        arFont27.setTypeface(custom_font27);
        arFont27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = custom_font27;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        arFont28 = (TextView) findViewById(R.id.arFont28);
        // afont28 follows the same pattern as the buttons above.
        final Typeface custom_font28 = Typeface.createFromAsset(getAssets(),  "fonts/afont28.ttf");
        arFont28.setTypeface(custom_font28);
        arFont28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = custom_font28;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        arFont29 = (TextView) findViewById(R.id.arFont29);
        // afont29. Choosing it sets the face for new text as well as for the selected sticker.
        final Typeface custom_font29 = Typeface.createFromAsset(getAssets(),  "fonts/afont29.ttf");
        arFont29.setTypeface(custom_font29);
        arFont29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = custom_font29;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        arFont30 = (TextView) findViewById(R.id.arFont30);
        // afont30 follows the same pattern.
        final Typeface custom_font30 = Typeface.createFromAsset(getAssets(),  "fonts/afont30.ttf");
        arFont30.setTypeface(custom_font30);
        arFont30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = custom_font30;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        arFont31 = (TextView) findViewById(R.id.arFont31);
        // Last of the 31 Arabic faces. After this the English buttons repeat the same wiring with
        // the efont assets.
        final Typeface custom_font31 = Typeface.createFromAsset(getAssets(),  "fonts/afont31.ttf");
        arFont31.setTypeface(custom_font31);
        arFont31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = custom_font31;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        // English Fonts

        enFont1 = (TextView) findViewById(R.id.enFont1);
        // First English face. The handler is the same as for the Arabic buttons: the shared
        // custom_font is set first, then applied to the selected text sticker if there is one.
        final Typeface ecustom_font1 = Typeface.createFromAsset(getAssets(),  "fonts/efont1.ttf");
        enFont1.setTypeface(ecustom_font1);
        // Taps while no text sticker is selected fail quietly in the catch, but they still choose
        // the font for the next text added.
        enFont1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = ecustom_font1;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }
            }
        });

        enFont2 = (TextView) findViewById(R.id.enFont2);
        // efont2 follows the same pattern as efont1.
        final Typeface ecustom_font2 = Typeface.createFromAsset(getAssets(),  "fonts/efont2.ttf");
        enFont2.setTypeface(ecustom_font2);
        enFont2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = ecustom_font2;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        enFont3 = (TextView) findViewById(R.id.enFont3);
        // efont3. A drawable sticker selection leaves that sticker unchanged and updates only
        // custom_font.
        final Typeface ecustom_font3 = Typeface.createFromAsset(getAssets(),  "fonts/efont3.ttf");
        enFont3.setTypeface(ecustom_font3);
        enFont3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = ecustom_font3;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        enFont4 = (TextView) findViewById(R.id.enFont4);
        // efont4 follows the same pattern. Its face also styles its own preview button.
        final Typeface ecustom_font4 = Typeface.createFromAsset(getAssets(),  "fonts/efont4.ttf");
        enFont4.setTypeface(ecustom_font4);
        enFont4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = ecustom_font4;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        enFont5 = (TextView) findViewById(R.id.enFont5);
        // efont5. The Typeface is captured once and reused on every tap.
        final Typeface ecustom_font5 = Typeface.createFromAsset(getAssets(),  "fonts/efont5.ttf");
        enFont5.setTypeface(ecustom_font5);
        enFont5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = ecustom_font5;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        enFont6 = (TextView) findViewById(R.id.enFont6);
        // efont6 follows the same pattern.
        final Typeface ecustom_font6 = Typeface.createFromAsset(getAssets(),  "fonts/efont6.ttf");
        enFont6.setTypeface(ecustom_font6);
        enFont6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = ecustom_font6;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        enFont7 = (TextView) findViewById(R.id.enFont7);
        // efont7. The static custom_font keeps this choice until another font button is tapped or
        // onCreate resets it.
        final Typeface ecustom_font7 = Typeface.createFromAsset(getAssets(),  "fonts/efont7.ttf");
        enFont7.setTypeface(ecustom_font7);
        enFont7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = ecustom_font7;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        enFont8 = (TextView) findViewById(R.id.enFont8);
        // efont8 follows the same pattern.
        final Typeface ecustom_font8 = Typeface.createFromAsset(getAssets(),  "fonts/efont8.ttf");
        enFont8.setTypeface(ecustom_font8);
        enFont8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = ecustom_font8;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        enFont9 = (TextView) findViewById(R.id.enFont9);
        // efont9 follows the same pattern; resizeText is not called here, so the sticker keeps its
        // current size.
        final Typeface ecustom_font9 = Typeface.createFromAsset(getAssets(),  "fonts/efont9.ttf");
        enFont9.setTypeface(ecustom_font9);
        enFont9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = ecustom_font9;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        enFont10 = (TextView) findViewById(R.id.enFont10);
        // efont10 follows the same pattern.
        final Typeface ecustom_font10 = Typeface.createFromAsset(getAssets(),  "fonts/efont10.ttf");
        enFont10.setTypeface(ecustom_font10);
        enFont10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = ecustom_font10;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        enFont11 = (TextView) findViewById(R.id.enFont11);
        // efont11. As with the others, a missing asset would fail here during onCreate, not on the
        // tap.
        final Typeface ecustom_font11 = Typeface.createFromAsset(getAssets(),  "fonts/efont11.ttf");
        enFont11.setTypeface(ecustom_font11);
        enFont11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = ecustom_font11;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        enFont12 = (TextView) findViewById(R.id.enFont12);
        // efont12 follows the same pattern.
        final Typeface ecustom_font12 = Typeface.createFromAsset(getAssets(),  "fonts/efont12.ttf");
        enFont12.setTypeface(ecustom_font12);
        enFont12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = ecustom_font12;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        enFont13 = (TextView) findViewById(R.id.enFont13);
        // efont13. The selected sticker's text and color are kept, and only its face changes.
        final Typeface ecustom_font13 = Typeface.createFromAsset(getAssets(),  "fonts/efont13.ttf");
        enFont13.setTypeface(ecustom_font13);
        enFont13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = ecustom_font13;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        enFont14 = (TextView) findViewById(R.id.enFont14);
        // efont14 follows the same pattern.
        final Typeface ecustom_font14 = Typeface.createFromAsset(getAssets(),  "fonts/efont14.ttf");
        enFont14.setTypeface(ecustom_font14);
        enFont14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = ecustom_font14;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){     }

            }
        });

        enFont15 = (TextView) findViewById(R.id.enFont15);
        // efont15 follows the same pattern.
        final Typeface ecustom_font15 = Typeface.createFromAsset(getAssets(),  "fonts/efont15.ttf");
        enFont15.setTypeface(ecustom_font15);
        enFont15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = ecustom_font15;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        enFont16 = (TextView) findViewById(R.id.enFont16);
        // efont16. It can be applied repeatedly, and each tap hands the same sticker back to
        // replace.
        final Typeface ecustom_font16 = Typeface.createFromAsset(getAssets(),  "fonts/efont16.ttf");
        enFont16.setTypeface(ecustom_font16);
        enFont16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = ecustom_font16;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        enFont17 = (TextView) findViewById(R.id.enFont17);
        // efont17 follows the same pattern.
        final Typeface ecustom_font17 = Typeface.createFromAsset(getAssets(),  "fonts/efont17.ttf");
        enFont17.setTypeface(ecustom_font17);
        enFont17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = ecustom_font17;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        enFont18 = (TextView) findViewById(R.id.enFont18);
        // efont18 follows the same pattern.
        final Typeface ecustom_font18 = Typeface.createFromAsset(getAssets(),  "fonts/efont18.ttf");
        enFont18.setTypeface(ecustom_font18);
        enFont18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = ecustom_font18;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        enFont19 = (TextView) findViewById(R.id.enFont19);
        // efont19. Choosing it updates both the shared font and the selected text sticker.
        final Typeface ecustom_font19 = Typeface.createFromAsset(getAssets(),  "fonts/efont19.ttf");
        enFont19.setTypeface(ecustom_font19);
        enFont19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = ecustom_font19;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        enFont20 = (TextView) findViewById(R.id.enFont20);
        // efont20 follows the same pattern.
        final Typeface ecustom_font20 = Typeface.createFromAsset(getAssets(),  "fonts/efont20.ttf");
        enFont20.setTypeface(ecustom_font20);
        enFont20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = ecustom_font20;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        enFont21 = (TextView) findViewById(R.id.enFont21);
        // efont21 is loaded from a .ttf asset, unlike its Arabic counterpart, which uses .otf.
        final Typeface ecustom_font21 = Typeface.createFromAsset(getAssets(),  "fonts/efont21.ttf");
        enFont21.setTypeface(ecustom_font21);
        enFont21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = ecustom_font21;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        enFont22 = (TextView) findViewById(R.id.enFont22);
        // efont22 follows the same pattern.
        final Typeface ecustom_font22 = Typeface.createFromAsset(getAssets(),  "fonts/efont22.ttf");
        enFont22.setTypeface(ecustom_font22);
        enFont22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = ecustom_font22;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        enFont23 = (TextView) findViewById(R.id.enFont23);
        // efont23 follows the same pattern.
        final Typeface ecustom_font23 = Typeface.createFromAsset(getAssets(),  "fonts/efont23.ttf");
        enFont23.setTypeface(ecustom_font23);
        enFont23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = ecustom_font23;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        enFont24 = (TextView) findViewById(R.id.enFont24);
        // efont24 follows the same pattern.
        final Typeface ecustom_font24 = Typeface.createFromAsset(getAssets(),  "fonts/efont24.ttf");
        enFont24.setTypeface(ecustom_font24);
        enFont24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = ecustom_font24;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        enFont25 = (TextView) findViewById(R.id.enFont25);
        // efont25 follows the same pattern.
        final Typeface ecustom_font25 = Typeface.createFromAsset(getAssets(),  "fonts/efont25.ttf");
        enFont25.setTypeface(ecustom_font25);
        enFont25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = ecustom_font25;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        enFont26 = (TextView) findViewById(R.id.enFont26);
        // Loads the same efont26 asset that onCreate used for the default custom_font, so tapping
        // this button gives the same face as a fresh screen, as a new Typeface object.
        final Typeface ecustom_font26 = Typeface.createFromAsset(getAssets(),  "fonts/efont26.ttf");
        enFont26.setTypeface(ecustom_font26);
        enFont26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = ecustom_font26;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        enFont27 = (TextView) findViewById(R.id.enFont27);
        // efont27 follows the same pattern.
        final Typeface ecustom_font27 = Typeface.createFromAsset(getAssets(),  "fonts/efont27.ttf");
        enFont27.setTypeface(ecustom_font27);
        enFont27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = ecustom_font27;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        enFont28 = (TextView) findViewById(R.id.enFont28);
        // efont28 follows the same pattern.
        final Typeface ecustom_font28 = Typeface.createFromAsset(getAssets(),  "fonts/efont28.ttf");
        enFont28.setTypeface(ecustom_font28);
        enFont28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = ecustom_font28;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        enFont29 = (TextView) findViewById(R.id.enFont29);
        // efont29 follows the same pattern.
        final Typeface ecustom_font29 = Typeface.createFromAsset(getAssets(),  "fonts/efont29.ttf");
        enFont29.setTypeface(ecustom_font29);
        enFont29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = ecustom_font29;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        enFont30 = (TextView) findViewById(R.id.enFont30);
        // efont30 follows the same pattern.
        final Typeface ecustom_font30 = Typeface.createFromAsset(getAssets(),  "fonts/efont30.ttf");
        enFont30.setTypeface(ecustom_font30);
        enFont30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = ecustom_font30;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        enFont31 = (TextView) findViewById(R.id.enFont31);
        // Last English face. Like all 62 font buttons, it writes custom_font and then tries to
        // restyle the selected text sticker.
        final Typeface ecustom_font31 = Typeface.createFromAsset(getAssets(),  "fonts/efont31.ttf");
        enFont31.setTypeface(ecustom_font31);
        enFont31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custom_font = ecustom_font31;
                try {
                    TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                            .setTypeface(custom_font);
                    stickerView.replace(sticker);
                }catch (Exception ignored){ }

            }
        });

        // End Of fonts
        contextOfText = (LinearLayout) findViewById(R.id.contextOfTextId);
        // The sticker category panel. Its entries start the picker activities.
        Emoji = (LinearLayout) findViewById(R.id.emojiId);
        seekbarColor = (SeekBar) findViewById(R.id.seekbarColor);
        // The progress is set before the listener is attached, so this starting value of 50 does
        // not change any sticker.
        seekbarColor.setProgress(50);

        //set progress listener to seekbar for changing alpha
        seekbarColor.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                try {
                    // A new bg_text drawable is fetched from resources on each change and given
                    // only the alpha below, then set as the selected text sticker's background.
                    Drawable d = getResources().getDrawable(R.drawable.bg_text);
                    // Scales progress to an alpha value. For example, progress 50 gives 125,
                    // progress 100 gives 250, and progress 0 makes the background fully
                    // transparent.
                    int i = (int) (progress * 2.5);
                    d.setAlpha(i);
                    // The same cast-or-catch rule as the other handlers: without a selected text
                    // sticker the move is ignored and no message is shown.
                    TextSticker sticker = ((TextSticker) stickerView
                            .getCurrentSticker()).setDrawable(d);
                    stickerView.replace(sticker);
                } catch (Exception ignored) {   }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        chooseColor = (ImageView) findViewById(R.id.chooseColorId);
        // Opens the picker without changing countcolor, so the picker's OK uses whatever mode
        // colorFont, bgFont or chooseColorText set last.
        chooseColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDialog(false);
            }
        });

        // Colors

        color2 = (TextView) findViewById(R.id.color2);
        // Swatch handler. countcolor 0 recolors the text, 1 tints the background, and any other
        // value, such as 3, makes no change.
        color2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    try {
                        if (countcolor==0){
                            // currentColor takes the color resource before the sticker cast. Even
                            // when the toast below appears, the next text added through the dialog
                            // uses this color.
                            currentColor=ContextCompat.getColor(EditorActivity.this,R.color.color2);
                            // The selected sticker receives the hex literal next to it, not the
                            // resource value stored just above.
                            TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                    .setTextColor(Color.parseColor("#ffcdd2"));
                            stickerView.replace(sticker);
                        }else if (countcolor==1){
                            // Background mode: a fresh bg_text drawable is tinted with SRC_ATOP,
                            // which keeps the drawable's alpha shape and replaces its color.
                            Drawable d = getResources().getDrawable(R.drawable.bg_text);
                            d.setColorFilter(Color.parseColor("#ffcdd2"), PorterDuff.Mode.SRC_ATOP);
                            // setDrawable returns the sticker, so the cast and the change are
                            // chained. The result is passed back to replace.
                            TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                    .setDrawable(d);
                            stickerView.replace(sticker);
                        }
                    }catch (Exception ex){
                        // Reached when the cast fails (a drawable sticker is selected) or there is
                        // no current sticker. The message is shown in Arabic when the device
                        // language code is "ar" and in English otherwise.
                        if (Locale.getDefault().getLanguage().contentEquals("ar")) {
                            Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                        }else {
                            Toast.makeText(getBaseContext(),"Select or add item first",Toast.LENGTH_LONG).show();
                        }
                    }
            }
        });

        // Swatch 3. It pairs R.color.color3 (stored into currentColor in text mode) with the hex
        // literal applied to the sticker. Mode 3 does nothing here.
        color3 = (TextView) findViewById(R.id.color3);
        color3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (countcolor==0){
                        currentColor=ContextCompat.getColor(EditorActivity.this,R.color.color3);
                        TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                .setTextColor(Color.parseColor("#ef9a9a"));
                        stickerView.replace(sticker);
                    }else if (countcolor==1){
                        Drawable d = getResources().getDrawable(R.drawable.bg_text);
                        d.setColorFilter(Color.parseColor("#ef9a9a"), PorterDuff.Mode.SRC_ATOP);
                        TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                .setDrawable(d);
                        stickerView.replace(sticker);
                    }
                }catch (Exception ex){
                    if (Locale.getDefault().getLanguage().contentEquals("ar")) {
                        Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                    }else {
                        Toast.makeText(getBaseContext(),"Select or add item first",Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        // Swatch 4 follows the same rules as swatch 2: text color in mode 0, background tint in
        // mode 1, and a toast when no text sticker can be changed.
        color4 = (TextView) findViewById(R.id.color4);
        color4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (countcolor==0){
                        currentColor=ContextCompat.getColor(EditorActivity.this,R.color.color4);
                        TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                .setTextColor(Color.parseColor("#e57373"));
                        stickerView.replace(sticker);
                    }else if (countcolor==1){
                        Drawable d = getResources().getDrawable(R.drawable.bg_text);
                        d.setColorFilter(Color.parseColor("#e57373"), PorterDuff.Mode.SRC_ATOP);
                        TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                .setDrawable(d);
                        stickerView.replace(sticker);
                    }
                }catch (Exception ex){
                    if (Locale.getDefault().getLanguage().contentEquals("ar")) {
                        Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                    }else {
                        Toast.makeText(getBaseContext(),"Select or add item first",Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        // Swatch 5. In text mode the shared color changes even if the cast then fails.
        color5 = (TextView) findViewById(R.id.color5);
        color5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (countcolor==0){
                        currentColor=ContextCompat.getColor(EditorActivity.this,R.color.color5);
                        TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                .setTextColor(Color.parseColor("#ef5350"));
                        stickerView.replace(sticker);
                    }else if (countcolor==1){
                        Drawable d = getResources().getDrawable(R.drawable.bg_text);
                        d.setColorFilter(Color.parseColor("#ef5350"), PorterDuff.Mode.SRC_ATOP);
                        TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                .setDrawable(d);
                        stickerView.replace(sticker);
                    }
                }catch (Exception ex){
                    if (Locale.getDefault().getLanguage().contentEquals("ar")) {
                        Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                    }else {
                        Toast.makeText(getBaseContext(),"Select or add item first",Toast.LENGTH_LONG).show();
                    }                }
            }
        });

        // Swatch 6 follows the same pattern. In background mode currentColor is left unchanged, so
        // new text keeps its color.
        color6 = (TextView) findViewById(R.id.color6);
        color6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (countcolor==0){
                        currentColor=ContextCompat.getColor(EditorActivity.this,R.color.color6);
                        TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                .setTextColor(Color.parseColor("#e1bee7"));
                        stickerView.replace(sticker);
                    }else if (countcolor==1){
                        Drawable d = getResources().getDrawable(R.drawable.bg_text);
                        d.setColorFilter(Color.parseColor("#e1bee7"), PorterDuff.Mode.SRC_ATOP);
                        TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                .setDrawable(d);
                        stickerView.replace(sticker);
                    }
                }catch (Exception ex){
                    if (Locale.getDefault().getLanguage().contentEquals("ar")) {
                        Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                    }else {
                        Toast.makeText(getBaseContext(),"Select or add item first",Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        // Swatch 7 follows the same pattern.
        color7 = (TextView) findViewById(R.id.color7);
        color7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (countcolor==0){
                        currentColor=ContextCompat.getColor(EditorActivity.this,R.color.color7);
                        TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                .setTextColor(Color.parseColor("#ce93d8"));
                        stickerView.replace(sticker);
                    }else if (countcolor==1){
                        Drawable d = getResources().getDrawable(R.drawable.bg_text);
                        d.setColorFilter(Color.parseColor("#ce93d8"), PorterDuff.Mode.SRC_ATOP);
                        TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                .setDrawable(d);
                        stickerView.replace(sticker);
                    }
                }catch (Exception ex){
                    if (Locale.getDefault().getLanguage().contentEquals("ar")) {
                        Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                    }else {
                        Toast.makeText(getBaseContext(),"Select or add item first",Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        // Swatch 8. The tint is applied to a fresh drawable, so the background alpha set from the
        // seek bar is not carried into it by this code.
        color8 = (TextView) findViewById(R.id.color8);
        color8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (countcolor==0){
                        currentColor=ContextCompat.getColor(EditorActivity.this,R.color.color8);
                        TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                .setTextColor(Color.parseColor("#ba68c8"));
                        stickerView.replace(sticker);
                    }else if (countcolor==1){
                        Drawable d = getResources().getDrawable(R.drawable.bg_text);
                        d.setColorFilter(Color.parseColor("#ba68c8"), PorterDuff.Mode.SRC_ATOP);
                        TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                .setDrawable(d);
                        stickerView.replace(sticker);
                    }
                }catch (Exception ex){
                    if (Locale.getDefault().getLanguage().contentEquals("ar")) {
                        Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                    }else {
                        Toast.makeText(getBaseContext(),"Select or add item first",Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        // Swatch 9 follows the same pattern.
        color9 = (TextView) findViewById(R.id.color9);
        color9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (countcolor==0){
                        currentColor=ContextCompat.getColor(EditorActivity.this,R.color.color9);
                        TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                .setTextColor(Color.parseColor("#ab47bc"));
                        stickerView.replace(sticker);
                    }else if (countcolor==1){
                        Drawable d = getResources().getDrawable(R.drawable.bg_text);
                        d.setColorFilter(Color.parseColor("#ab47bc"), PorterDuff.Mode.SRC_ATOP);
                        TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                .setDrawable(d);
                        stickerView.replace(sticker);
                    }
                }catch (Exception ex){
                    if (Locale.getDefault().getLanguage().contentEquals("ar")) {
                        Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                    }else {
                        Toast.makeText(getBaseContext(),"Select or add item first",Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        // Swatch 10 follows the same pattern.
        color10 = (TextView) findViewById(R.id.color10);
        color10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (countcolor==0){
                        currentColor=ContextCompat.getColor(EditorActivity.this,R.color.color10);
                        TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                .setTextColor(Color.parseColor("#64b5f6"));
                        stickerView.replace(sticker);
                    }else if (countcolor==1){
                        Drawable d = getResources().getDrawable(R.drawable.bg_text);
                        d.setColorFilter(Color.parseColor("#64b5f6"), PorterDuff.Mode.SRC_ATOP);
                        TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                .setDrawable(d);
                        stickerView.replace(sticker);
                    }
                }catch (Exception ex){
                    if (Locale.getDefault().getLanguage().contentEquals("ar")) {
                        Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                    }else {
                        Toast.makeText(getBaseContext(),"Select or add item first",Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        // Swatch 11. If a drawable sticker is selected, the cast throws and the localized toast
        // appears.
        color11 = (TextView) findViewById(R.id.color11);
        color11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (countcolor==0){
                        currentColor=ContextCompat.getColor(EditorActivity.this,R.color.color11);
                        TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                .setTextColor(Color.parseColor("#42a5f5"));
                        stickerView.replace(sticker);
                    }else if (countcolor==1){
                        Drawable d = getResources().getDrawable(R.drawable.bg_text);
                        d.setColorFilter(Color.parseColor("#42a5f5"), PorterDuff.Mode.SRC_ATOP);
                        TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                .setDrawable(d);
                        stickerView.replace(sticker);
                    }
                }catch (Exception ex){
                    if (Locale.getDefault().getLanguage().contentEquals("ar")) {
                        Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                    }else {
                        Toast.makeText(getBaseContext(),"Select or add item first",Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        // Swatch 12 follows the same pattern.
        color12 = (TextView) findViewById(R.id.color12);
        color12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (countcolor==0){
                        currentColor=ContextCompat.getColor(EditorActivity.this,R.color.color12);
                        TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                .setTextColor(Color.parseColor("#2196f3"));
                        stickerView.replace(sticker);
                    }else if (countcolor==1){
                        Drawable d = getResources().getDrawable(R.drawable.bg_text);
                        d.setColorFilter(Color.parseColor("#2196f3"), PorterDuff.Mode.SRC_ATOP);
                        TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                .setDrawable(d);
                        stickerView.replace(sticker);
                    }
                }catch (Exception ex){
                    if (Locale.getDefault().getLanguage().contentEquals("ar")) {
                        Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                    }else {
                        Toast.makeText(getBaseContext(),"Select or add item first",Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        // Swatch 13 follows the same pattern.
        color13 = (TextView) findViewById(R.id.color13);
        color13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (countcolor==0){
                        currentColor=ContextCompat.getColor(EditorActivity.this,R.color.color13);
                        TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                .setTextColor(Color.parseColor("#1e88e5"));
                        stickerView.replace(sticker);
                    }else if (countcolor==1){
                        Drawable d = getResources().getDrawable(R.drawable.bg_text);
                        d.setColorFilter(Color.parseColor("#1e88e5"), PorterDuff.Mode.SRC_ATOP);
                        TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                .setDrawable(d);
                        stickerView.replace(sticker);
                    }
                }catch (Exception ex){
                    if (Locale.getDefault().getLanguage().contentEquals("ar")) {
                        Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                    }else {
                        Toast.makeText(getBaseContext(),"Select or add item first",Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        // Swatch 14 follows the same pattern.
        color14 = (TextView) findViewById(R.id.color14);
        color14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (countcolor==0){
                        currentColor=ContextCompat.getColor(EditorActivity.this,R.color.color14);
                        TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                .setTextColor(Color.parseColor("#81c784"));
                        stickerView.replace(sticker);
                    }else if (countcolor==1){
                        Drawable d = getResources().getDrawable(R.drawable.bg_text);
                        d.setColorFilter(Color.parseColor("#81c784"), PorterDuff.Mode.SRC_ATOP);
                        TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                .setDrawable(d);
                        stickerView.replace(sticker);
                    }
                }catch (Exception ex){
                    if (Locale.getDefault().getLanguage().contentEquals("ar")) {
                        Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                    }else {
                        Toast.makeText(getBaseContext(),"Select or add item first",Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        // Swatch 15. Only the selected sticker changes, and other text stickers keep their colors.
        color15 = (TextView) findViewById(R.id.color15);
        color15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (countcolor==0){
                        currentColor=ContextCompat.getColor(EditorActivity.this,R.color.color15);
                        TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                .setTextColor(Color.parseColor("#66bb6a"));
                        stickerView.replace(sticker);
                    }else if (countcolor==1){
                        Drawable d = getResources().getDrawable(R.drawable.bg_text);
                        d.setColorFilter(Color.parseColor("#66bb6a"), PorterDuff.Mode.SRC_ATOP);
                        TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                .setDrawable(d);
                        stickerView.replace(sticker);
                    }
                }catch (Exception ex){
                    if (Locale.getDefault().getLanguage().contentEquals("ar")) {
                        Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                    }else {
                        Toast.makeText(getBaseContext(),"Select or add item first",Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        // Swatch 16 follows the same pattern.
        color16 = (TextView) findViewById(R.id.color16);
        color16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (countcolor==0){
                        currentColor=ContextCompat.getColor(EditorActivity.this,R.color.color16);
                        TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                .setTextColor(Color.parseColor("#4caf50"));
                        stickerView.replace(sticker);
                    }else if (countcolor==1){
                        Drawable d = getResources().getDrawable(R.drawable.bg_text);
                        d.setColorFilter(Color.parseColor("#4caf50"), PorterDuff.Mode.SRC_ATOP);
                        TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                .setDrawable(d);
                        stickerView.replace(sticker);
                    }
                }catch (Exception ex){
                    if (Locale.getDefault().getLanguage().contentEquals("ar")) {
                        Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                    }else {
                        Toast.makeText(getBaseContext(),"Select or add item first",Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        // Swatch 17 follows the same pattern.
        color17 = (TextView) findViewById(R.id.color17);
        color17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (countcolor==0){
                        currentColor=ContextCompat.getColor(EditorActivity.this,R.color.color17);
                        TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                .setTextColor(Color.parseColor("#43a047"));
                        stickerView.replace(sticker);
                    }else if (countcolor==1){
                        Drawable d = getResources().getDrawable(R.drawable.bg_text);
                        d.setColorFilter(Color.parseColor("#43a047"), PorterDuff.Mode.SRC_ATOP);
                        TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                .setDrawable(d);
                        stickerView.replace(sticker);
                    }
                }catch (Exception ex){
                    if (Locale.getDefault().getLanguage().contentEquals("ar")) {
                        Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                    }else {
                        Toast.makeText(getBaseContext(),"Select or add item first",Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        // Swatch 18 follows the same pattern.
        color18 = (TextView) findViewById(R.id.color18);
        color18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (countcolor==0){
                        currentColor=ContextCompat.getColor(EditorActivity.this,R.color.color18);
                        TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                .setTextColor(Color.parseColor("#dce775"));
                        stickerView.replace(sticker);
                    }else if (countcolor==1){
                        Drawable d = getResources().getDrawable(R.drawable.bg_text);
                        d.setColorFilter(Color.parseColor("#dce775"), PorterDuff.Mode.SRC_ATOP);
                        TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                .setDrawable(d);
                        stickerView.replace(sticker);
                    }
                }catch (Exception ex){
                    if (Locale.getDefault().getLanguage().contentEquals("ar")) {
                        Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                    }else {
                        Toast.makeText(getBaseContext(),"Select or add item first",Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        // Swatch 19. In mode 3, set by chooseColorText, neither branch runs and the tap has no
        // effect.
        color19 = (TextView) findViewById(R.id.color19);
        color19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (countcolor==0){
                        currentColor=ContextCompat.getColor(EditorActivity.this,R.color.color19);
                        TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                .setTextColor(Color.parseColor("#cddc39"));
                        stickerView.replace(sticker);
                    }else if (countcolor==1){
                        Drawable d = getResources().getDrawable(R.drawable.bg_text);
                        d.setColorFilter(Color.parseColor("#cddc39"), PorterDuff.Mode.SRC_ATOP);
                        TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                .setDrawable(d);
                        stickerView.replace(sticker);
                    }
                }catch (Exception ex){
                    if (Locale.getDefault().getLanguage().contentEquals("ar")) {
                        Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                    }else {
                        Toast.makeText(getBaseContext(),"Select or add item first",Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        // Swatch 20 follows the same pattern.
        color20 = (TextView) findViewById(R.id.color20);
        color20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (countcolor==0){
                        currentColor=ContextCompat.getColor(EditorActivity.this,R.color.color20);
                        TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                .setTextColor(Color.parseColor("#c0ca33"));
                        stickerView.replace(sticker);
                    }else if (countcolor==1){
                        Drawable d = getResources().getDrawable(R.drawable.bg_text);
                        d.setColorFilter(Color.parseColor("#c0ca33"), PorterDuff.Mode.SRC_ATOP);
                        TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                .setDrawable(d);
                        stickerView.replace(sticker);
                    }
                }catch (Exception ex){
                    if (Locale.getDefault().getLanguage().contentEquals("ar")) {
                        Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                    }else {
                        Toast.makeText(getBaseContext(),"Select or add item first",Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        // Swatch 21 follows the same pattern.
        color21 = (TextView) findViewById(R.id.color21);
        color21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (countcolor==0){
                        currentColor=ContextCompat.getColor(EditorActivity.this,R.color.color21);
                        TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                .setTextColor(Color.parseColor("#a4b42d"));
                        stickerView.replace(sticker);
                    }else if (countcolor==1){
                        Drawable d = getResources().getDrawable(R.drawable.bg_text);
                        d.setColorFilter(Color.parseColor("#a4b42d"), PorterDuff.Mode.SRC_ATOP);
                        TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                .setDrawable(d);
                        stickerView.replace(sticker);
                    }
                }catch (Exception ex){
                    if (Locale.getDefault().getLanguage().contentEquals("ar")) {
                        Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                    }else {
                        Toast.makeText(getBaseContext(),"Select or add item first",Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        // Swatch 22 follows the same pattern.
        color22 = (TextView) findViewById(R.id.color22);
        color22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (countcolor==0){
                        currentColor=ContextCompat.getColor(EditorActivity.this,R.color.color22);
                        TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                .setTextColor(Color.parseColor("#9e9e9e"));
                        stickerView.replace(sticker);
                    }else if (countcolor==1){
                        Drawable d = getResources().getDrawable(R.drawable.bg_text);
                        d.setColorFilter(Color.parseColor("#9e9e9e"), PorterDuff.Mode.SRC_ATOP);
                        TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                .setDrawable(d);
                        stickerView.replace(sticker);
                    }
                }catch (Exception ex){
                    if (Locale.getDefault().getLanguage().contentEquals("ar")) {
                        Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                    }else {
                        Toast.makeText(getBaseContext(),"Select or add item first",Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        // Swatch 23 follows the same pattern.
        color23 = (TextView) findViewById(R.id.color23);
        color23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (countcolor==0){
                        currentColor=ContextCompat.getColor(EditorActivity.this,R.color.color23);
                        TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                .setTextColor(Color.parseColor("#757575"));
                        stickerView.replace(sticker);
                    }else if (countcolor==1){
                        Drawable d = getResources().getDrawable(R.drawable.bg_text);
                        d.setColorFilter(Color.parseColor("#757575"), PorterDuff.Mode.SRC_ATOP);
                        TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                .setDrawable(d);
                        stickerView.replace(sticker);
                    }
                }catch (Exception ex){
                    if (Locale.getDefault().getLanguage().contentEquals("ar")) {
                        Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                    }else {
                        Toast.makeText(getBaseContext(),"Select or add item first",Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        // Swatch 24 follows the same pattern.
        color24 = (TextView) findViewById(R.id.color24);
        color24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (countcolor==0){
                        currentColor=ContextCompat.getColor(EditorActivity.this,R.color.color24);
                        TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                .setTextColor(Color.parseColor("#424242"));
                        stickerView.replace(sticker);
                    }else if (countcolor==1){
                        Drawable d = getResources().getDrawable(R.drawable.bg_text);
                        d.setColorFilter(Color.parseColor("#424242"), PorterDuff.Mode.SRC_ATOP);
                        TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                .setDrawable(d);
                        stickerView.replace(sticker);
                    }
                }catch (Exception ex){
                    if (Locale.getDefault().getLanguage().contentEquals("ar")) {
                        Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                    }else {
                        Toast.makeText(getBaseContext(),"Select or add item first",Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        // Last swatch, completing the 24-entry grid from color2 to color25.
        color25 = (TextView) findViewById(R.id.color25);
        color25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (countcolor==0){
                        currentColor=ContextCompat.getColor(EditorActivity.this,R.color.color25);
                        TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                .setTextColor(Color.parseColor("#212121"));
                        stickerView.replace(sticker);
                    }else if (countcolor==1){
                        Drawable d = getResources().getDrawable(R.drawable.bg_text);
                        d.setColorFilter(Color.parseColor("#212121"), PorterDuff.Mode.SRC_ATOP);
                        TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                .setDrawable(d);
                        stickerView.replace(sticker);
                    }
                }catch (Exception ex){
                    if (Locale.getDefault().getLanguage().contentEquals("ar")) {
                        Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                    }else {
                        Toast.makeText(getBaseContext(),"Select or add item first",Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        // End Of Colors

        // To Save Picture
        LinearLayout butSave=(LinearLayout) findViewById(R.id.butSaveId);
        // Marks the pending action as save before the permission check. When permission is already
        // held, the save runs at once inside isStoragePermissionGranted.
        butSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                count_save_or_share = 1;
                isStoragePermissionGranted();
            }
        });

    }

    /**
     * Back first closes any open panel and clears the tab highlight. Only when no panel is open
     * does it show the exit dialog instead of leaving at once.
     */
    @Override
    public void onBackPressed() {
        // The same four-panel test as the image tap, so back and the image tap close panels the
        // same way.
        if (contextOfText.isShown()|| Emoji.isShown()||linBg.isShown()||linTextAsSticker.isShown()) {
            btnBg.setBackgroundColor(Color.parseColor("#000000"));
            btnText.setBackgroundColor(Color.parseColor("#000000"));
            btnStickers.setBackgroundColor(Color.parseColor("#000000"));
            btnTextStickers.setBackgroundColor(Color.parseColor("#000000"));
            if (RelTypeFont.isShown()) {
                RelTypeFont.setVisibility(View.GONE);
            }

            if (linTextAsSticker.isShown()) {
                linTextAsSticker.setVisibility(View.GONE);
            }

            if (RelColorFont.isShown()) {
                RelColorFont.setVisibility(View.GONE);
            }
            if (RelForSeekBar.isShown()) {
                RelForSeekBar.setVisibility(View.GONE);
            }
            if (linBg.isShown()) {
                linBg.setVisibility(View.GONE);
            }
            contextOfText.setVisibility(View.GONE);
            Emoji.setVisibility(View.GONE);
        }else {
            // The exit dialog cannot be dismissed by back or an outside tap (setCancelable false),
            // so one of its three buttons must be used.
            final Dialog ct = new Dialog(this);
            ct.requestWindowFeature(ct.getWindow().FEATURE_NO_TITLE);
            ct.setCancelable(false);
            ct.setContentView(R.layout.premum);

            Button exit = (Button) ct.findViewById(R.id.exit);
            // Closes only the dialog, and the editor stays open.
            exit.setOnClickListener((View v) -> ct.cancel());
            Button rate = (Button) ct.findViewById(R.id.rate);
            // Shows an interstitial if one is loaded, closes the dialog, and then finishes the
            // activity.
            rate.setOnClickListener(view ->{
                displayInterstitialAd();
                ct.cancel();
                finish();
            });

            Button tryIt=(Button) ct.findViewById(R.id.tryItId);
            // Closes the dialog and opens a fixed web address with ACTION_VIEW. The editor stays
            // on the back stack.
            tryIt.setOnClickListener(view ->{
                ct.cancel();
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.photoeditor"));
                startActivity(i);
            });
            ct.show();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is the code used by all five sticker picker launches.
        if (requestCode == 2)
            if (resultCode == RESULT_OK) {
                // The picker puts a drawable resource id under "image". Each result adds a new
                // DrawableSticker, so choosing the same entry twice gives two stickers.
                Drawable drawable = ContextCompat.getDrawable(this, data.getIntExtra("image", 0));
                stickerView.addSticker(new DrawableSticker(drawable));
            }

    }

    /**
     * Handler for the backgrounds tab. It toggles linBg, closes every other panel, and highlights
     * this tab even when the tap is closing the panel.
     */
    public void backgroundsFun(View view){

        btnBg.setBackgroundColor(Color.parseColor("#1B1B1B"));
        btnText.setBackgroundColor(Color.parseColor("#000000"));
        btnStickers.setBackgroundColor(Color.parseColor("#000000"));
        btnTextStickers.setBackgroundColor(Color.parseColor("#000000"));

        // Toggle: a second tap on the tab hides the panel again.
        if (linBg.isShown()){
            linBg.setVisibility(View.GONE);
        }else{
           linBg.setVisibility(View.VISIBLE);
        }
        if(Emoji.isShown()){
            Emoji.setVisibility(View.GONE);
        }
        if(linTextAsSticker.isShown()){
            linTextAsSticker.setVisibility(View.GONE);
        }
        if (RelTypeFont.isShown()) {
            RelTypeFont.setVisibility(View.GONE);
        }
        if (RelColorFont.isShown()) {
            RelColorFont.setVisibility(View.GONE);
        }
        if (RelForSeekBar.isShown()) {
            RelForSeekBar.setVisibility(View.GONE);
        }
        if (contextOfText.isShown()) {
            contextOfText.setVisibility(View.GONE);
        }

    }
    /**
     * Handler for the text tab. Opening shows the text panel only. Closing hides its sub-panels
     * first, so they are closed the next time the panel opens.
     */
    public void addTextFun(View view){

        btnBg.setBackgroundColor(Color.parseColor("#000000"));
        btnText.setBackgroundColor(Color.parseColor("#1B1B1B"));
        btnStickers.setBackgroundColor(Color.parseColor("#000000"));
        btnTextStickers.setBackgroundColor(Color.parseColor("#000000"));


        if (linBg.isShown()) {
            linBg.setVisibility(View.GONE);
        }
        if (linTextAsSticker.isShown()) {
            linTextAsSticker.setVisibility(View.GONE);
        }
        if (Emoji.isShown()) {
            Emoji.setVisibility(View.GONE);
        }
        // Sub-panels are cleared only on the closing path. Opening leaves their visibility flags
        // as they were.
        if (contextOfText.isShown()) {
            if (RelTypeFont.isShown()) {
                RelTypeFont.setVisibility(View.GONE);
            }
            if (RelColorFont.isShown()) {
                RelColorFont.setVisibility(View.GONE);
            }
            if (RelForSeekBar.isShown()) {
                RelForSeekBar.setVisibility(View.GONE);
            }
            contextOfText.setVisibility(View.GONE);
        } else {
            contextOfText.setVisibility(View.VISIBLE);
        }

    }
    /**
     * Handler for the stickers tab. It closes the others and toggles the Emoji panel. The check
     * for Emoji is last, after the rest are hidden.
     */
    public void addStickersFun(View view){

        btnBg.setBackgroundColor(Color.parseColor("#000000"));
        btnText.setBackgroundColor(Color.parseColor("#000000"));
        btnStickers.setBackgroundColor(Color.parseColor("#1B1B1B"));
        btnTextStickers.setBackgroundColor(Color.parseColor("#000000"));


        if (linBg.isShown()) {
            linBg.setVisibility(View.GONE);
        }
        if(linTextAsSticker.isShown()){
            linTextAsSticker.setVisibility(View.GONE);
        }
        if (RelTypeFont.isShown()) {
            RelTypeFont.setVisibility(View.GONE);
        }
        if (RelColorFont.isShown()) {
            RelColorFont.setVisibility(View.GONE);
        }
        if (RelForSeekBar.isShown()) {
            RelForSeekBar.setVisibility(View.GONE);
        }
        if (contextOfText.isShown()) {
            contextOfText.setVisibility(View.GONE);
        }
        if (Emoji.isShown()) {
            Emoji.setVisibility(View.GONE);
        }else{
            Emoji.setVisibility(View.VISIBLE);
        }

    }
    /**
     * Handler for the text-as-sticker tab. It toggles linTextAsSticker first and then hides every
     * other panel, including the text panel's sub-panels.
     */
    public void TextAsEmojiFun(View view){


        btnBg.setBackgroundColor(Color.parseColor("#000000"));
        btnText.setBackgroundColor(Color.parseColor("#000000"));
        btnStickers.setBackgroundColor(Color.parseColor("#000000"));
        btnTextStickers.setBackgroundColor(Color.parseColor("#1B1B1B"));

        if(linTextAsSticker.isShown()){
            linTextAsSticker.setVisibility(View.GONE);
        }else{
            linTextAsSticker.setVisibility(View.VISIBLE);
        }
        if (linBg.isShown()) {
            linBg.setVisibility(View.GONE);
        }
        if (RelTypeFont.isShown()) {
            RelTypeFont.setVisibility(View.GONE);
        }
        if (RelColorFont.isShown()) {
            RelColorFont.setVisibility(View.GONE);
        }
        if (RelForSeekBar.isShown()) {
            RelForSeekBar.setVisibility(View.GONE);
        }
        if (contextOfText.isShown()) {
            contextOfText.setVisibility(View.GONE);
        }
        if (Emoji.isShown()) {
            Emoji.setVisibility(View.GONE);
        }

    }



    /**
     * Adds one of 50 ready-made text images as a DrawableSticker, chosen by the id of the tapped
     * view. An id outside text1 to text50 adds nothing.
     */
    public void textFun(View view) {

        if(view.getId()==R.id.text1){
            // Each match adds a new sticker, so tapping the same entry repeatedly stacks copies.
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_1);
            stickerView.addSticker(new DrawableSticker(drawable));
        }else if(view.getId()==R.id.text2){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_2);
            stickerView.addSticker(new DrawableSticker(drawable));
        }else if(view.getId()==R.id.text3){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_3);
            stickerView.addSticker(new DrawableSticker(drawable));
        }else if(view.getId()==R.id.text4){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_4);
            stickerView.addSticker(new DrawableSticker(drawable));
        }else if(view.getId()==R.id.text5){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_5);
            stickerView.addSticker(new DrawableSticker(drawable));
        }else if(view.getId()==R.id.text6){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_6);
            stickerView.addSticker(new DrawableSticker(drawable));
        }else if(view.getId()==R.id.text7){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_7);
            stickerView.addSticker(new DrawableSticker(drawable));
        }else if(view.getId()==R.id.text8){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_8);
            stickerView.addSticker(new DrawableSticker(drawable));
        }else if(view.getId()==R.id.text9){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_9);
            stickerView.addSticker(new DrawableSticker(drawable));
        }else if(view.getId()==R.id.text10){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_10);
            stickerView.addSticker(new DrawableSticker(drawable));
        } else if(view.getId()==R.id.text11){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_11);
            stickerView.addSticker(new DrawableSticker(drawable));
        }else if(view.getId()==R.id.text12){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_12);
            stickerView.addSticker(new DrawableSticker(drawable));
        }else if(view.getId()==R.id.text13){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_13);
            stickerView.addSticker(new DrawableSticker(drawable));
        }else if(view.getId()==R.id.text14){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_14);
            stickerView.addSticker(new DrawableSticker(drawable));
        }else if(view.getId()==R.id.text15){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_15);
            stickerView.addSticker(new DrawableSticker(drawable));
        }else if(view.getId()==R.id.text16){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_16);
            stickerView.addSticker(new DrawableSticker(drawable));
        }else if(view.getId()==R.id.text17){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_17);
            stickerView.addSticker(new DrawableSticker(drawable));
        }else if(view.getId()==R.id.text18){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_18);
            stickerView.addSticker(new DrawableSticker(drawable));
        }else if(view.getId()==R.id.text19){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_19);
            stickerView.addSticker(new DrawableSticker(drawable));
        }else if(view.getId()==R.id.text20){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_20);
            stickerView.addSticker(new DrawableSticker(drawable));
        } else if(view.getId()==R.id.text21){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_21);
            stickerView.addSticker(new DrawableSticker(drawable));
        }else if(view.getId()==R.id.text22){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_22);
            stickerView.addSticker(new DrawableSticker(drawable));
        }else if(view.getId()==R.id.text23){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_23);
            stickerView.addSticker(new DrawableSticker(drawable));
        }else if(view.getId()==R.id.text24){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_24);
            stickerView.addSticker(new DrawableSticker(drawable));
        }else if(view.getId()==R.id.text25){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_25);
            stickerView.addSticker(new DrawableSticker(drawable));
        }else if(view.getId()==R.id.text26){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_26);
            stickerView.addSticker(new DrawableSticker(drawable));
        }else if(view.getId()==R.id.text27){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_27);
            stickerView.addSticker(new DrawableSticker(drawable));
        }else if(view.getId()==R.id.text28){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_28);
            stickerView.addSticker(new DrawableSticker(drawable));
        } else if(view.getId()==R.id.text29){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_29);
            stickerView.addSticker(new DrawableSticker(drawable));
        }else if(view.getId()==R.id.text30){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_30);
            stickerView.addSticker(new DrawableSticker(drawable));
        }else if(view.getId()==R.id.text31){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_31);
            stickerView.addSticker(new DrawableSticker(drawable));
        } else if(view.getId()==R.id.text32){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_32);
            stickerView.addSticker(new DrawableSticker(drawable));
        }else if(view.getId()==R.id.text33){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_33);
            stickerView.addSticker(new DrawableSticker(drawable));
        }else if(view.getId()==R.id.text34){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_34);
            stickerView.addSticker(new DrawableSticker(drawable));
        }else if(view.getId()==R.id.text35){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_35);
            stickerView.addSticker(new DrawableSticker(drawable));
        }else if(view.getId()==R.id.text36){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_36);
            stickerView.addSticker(new DrawableSticker(drawable));
        }else if(view.getId()==R.id.text37){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_37);
            stickerView.addSticker(new DrawableSticker(drawable));
        }else if(view.getId()==R.id.text38){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_38);
            stickerView.addSticker(new DrawableSticker(drawable));
        } else if(view.getId()==R.id.text39){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_39);
            stickerView.addSticker(new DrawableSticker(drawable));
        }else if(view.getId()==R.id.text40){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_40);
            stickerView.addSticker(new DrawableSticker(drawable));
        }else if(view.getId()==R.id.text41){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_41);
            stickerView.addSticker(new DrawableSticker(drawable));
        }else if(view.getId()==R.id.text42){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_42);
            stickerView.addSticker(new DrawableSticker(drawable));
        }else if(view.getId()==R.id.text43){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_43);
            stickerView.addSticker(new DrawableSticker(drawable));
        }else if(view.getId()==R.id.text44){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_44);
            stickerView.addSticker(new DrawableSticker(drawable));
        }else if(view.getId()==R.id.text45){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_45);
            stickerView.addSticker(new DrawableSticker(drawable));
        } else if(view.getId()==R.id.text46){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_46);
            stickerView.addSticker(new DrawableSticker(drawable));
        }else if(view.getId()==R.id.text47){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_47);
            stickerView.addSticker(new DrawableSticker(drawable));
        }else if(view.getId()==R.id.text48){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_48);
            stickerView.addSticker(new DrawableSticker(drawable));
        }else if(view.getId()==R.id.text49){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_49);
            stickerView.addSticker(new DrawableSticker(drawable));
        }else if(view.getId()==R.id.text50){
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.text_50);
            stickerView.addSticker(new DrawableSticker(drawable));
        }

    }
    /**
     * Shows the color picker, starting at currentColor. supportsAlpha is false at every call site.
     * What OK does depends on countcolor at the moment OK is pressed, not when the dialog opened.
     */
    private void openDialog(boolean supportsAlpha) {

        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, currentColor, supportsAlpha, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                    // Text mode: the chosen color becomes the shared default for new text and is
                    // applied to the selected text sticker if there is one.
                    if (countcolor==0){
                        currentColor = color;
                        try {
                            TextSticker sticker = (TextSticker) stickerView.getCurrentSticker();
                            sticker.setTextColor(color);
                            // The cast above already changed the object, so passing
                            // getCurrentSticker to replace hands back that same sticker.
                            stickerView.replace(stickerView.getCurrentSticker());
                        }catch (Exception ex){ }

                    }else if (countcolor ==1){
                        currentColor=color;
                        try {
                            // Background mode: a fresh bg_text drawable is tinted with the chosen
                            // color. A failure is ignored with no message.
                            Drawable d = getResources().getDrawable(R.drawable.bg_text);
                            d.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                            TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker())
                                    .setDrawable(d);
                            stickerView.replace(sticker);

                        }catch (Exception ignored){ }

                    }else if(countcolor == 3){
                        // Mode 3 tries the text color first and, if the current sticker is not
                        // text, recolors the image of a drawable sticker instead.
                        currentColor = color;
                        try {
                            TextSticker sticker = (TextSticker) stickerView.getCurrentSticker();
                            sticker.setTextColor(color);
                            stickerView.replace(stickerView.getCurrentSticker());
                        }catch (Exception ex){
                            try {
                                // Fallback for drawable stickers. The sticker's own drawable gets
                                // a SRC_ATOP filter, and a new DrawableSticker wrapping it is
                                // passed to replace.
                                Drawable d = stickerView.getCurrentSticker().getDrawable();
                                d.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                                stickerView.replace(new DrawableSticker(d));
                            }catch (Exception er){
                                // Reached only when both attempts fail, for example when no
                                // sticker is selected. The toast follows the device language, as
                                // in the swatches.
                                if (Locale.getDefault().getLanguage().contentEquals("ar")) {
                                    Toast.makeText(getBaseContext(), "حدد أو أضف العنصر أولاً", Toast.LENGTH_LONG).show();
                                }else {
                                    Toast.makeText(getBaseContext(),"Select or add item first",Toast.LENGTH_LONG).show();
                                }
                            }

                        }
                    }
            }
            // Cancel changes nothing, so currentColor and the stickers keep their values.
            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
            }
        });
        dialog.show();
    }

    /**
     * Builds the ten-digit part of the saved file name. Each digit is (int)(Math.random() * 9), a
     * value from 0 to 8, so the result has no leading sign and is always 10 characters long.
     */
    public String myId() {
        // random numeric id for the image file name
        String id = "";
        for (int i = 0; i < 10; i++) {
            int n = (int) (Math.random() * 9);
            id += n;
        }
        return id;
    }

    /**
     * Renders the view and its children into a new ARGB_8888 bitmap of the view's current size. A
     * view with width or height 0 makes createBitmap throw an IllegalArgumentException, which save
     * and share turn into the failure toast.
     */
    public Bitmap screenShot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Hides the soft keyboard for the focused view of the activity window. With no focused view it
     * does nothing.
     */
    public void hideSoftKeyboard() {
        // this method for hiding keyboard
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Shows the text dialog pre-filled with text. Done builds a new TextSticker from the input,
     * the shared currentColor and the shared custom_font, then adds it (mode 0) or replaces the
     * selected sticker (mode 1). Cancel discards the input.
     */
    public void dialogTextfun(final int mode, String text) {
        // dialog to write some text

        final Dialog ct = new Dialog(this);
        ct.requestWindowFeature(ct.getWindow().FEATURE_NO_TITLE);
        // Back and outside taps cannot close the dialog, so it closes only through cancel or done.
        ct.setCancelable(false);
        ct.setContentView(R.layout.text_dialog);
        editText = (EditText) ct.findViewById(R.id.editText);
        editText.setText(text);
        Button cancel = (Button) ct.findViewById(R.id.cancelId);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden before the dialog is cancelled, on both buttons.
                hideSoftKeyboard();
                ct.cancel();
            }
        });
        Button done = (Button) ct.findViewById(R.id.doneId);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSoftKeyboard();
                InputValueOfText = editText.getText().toString();

                // Input that is empty or only whitespace creates no sticker. For example, "   "
                // trims to "" and the dialog simply closes.
                if (!InputValueOfText.trim().equalsIgnoreCase("")) {
                    TextSticker sticker = new TextSticker(EditorActivity.this);
                    sticker.setText(InputValueOfText);
                    sticker.setTextColor(currentColor);
                    // The new sticker takes the font and color current at the time done is
                    // pressed, so a font or swatch picked just before opening the dialog is
                    // applied here.
                    sticker.setTypeface(custom_font);
                    sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
                    // Sizes the sticker to fit its text after the text, color and typeface are
                    // set. Calling it earlier would size the sticker for different content.
                    sticker.resizeText();
                    // mode = 1 replaces the currently selected sticker and mode = 0 adds a new
                    // one. Any other value creates a sticker and then discards it.
                    if (mode == 1) {
                        // edit mode: replace the selected text sticker
                        stickerView.replace(sticker);
                    } else if (mode == 0) {
                        stickerView.addSticker(sticker);// add mode: a new text sticker is added
                    }
                }
                // Closes the dialog in every case, whether or not a sticker was created.
                ct.cancel();

            }
        });
        ct.show();
    }

    /**
     * Sets the background for imgMain and the matching overlay for linOver together, so bgN is
     * always paired with overN. An id outside bg1 to bg39 changes neither.
     */
    public void BgFun(View view){
          if(view.getId()==R.id.bg1){
              imgMain.setBackgroundResource(R.drawable.bg1);
              linOver.setBackgroundResource(R.drawable.over1);

          }else if( view.getId()==R.id.bg2){
              imgMain.setBackgroundResource(R.drawable.bg2);
              linOver.setBackgroundResource(R.drawable.over2);
          }else if( view.getId()==R.id.bg3){
              imgMain.setBackgroundResource(R.drawable.bg3);
              linOver.setBackgroundResource(R.drawable.over3);
          }else if( view.getId()==R.id.bg4){
              imgMain.setBackgroundResource(R.drawable.bg4);
              linOver.setBackgroundResource(R.drawable.over4);
          }else if( view.getId()==R.id.bg5){
              imgMain.setBackgroundResource(R.drawable.bg5);
              linOver.setBackgroundResource(R.drawable.over5);
          }else if( view.getId()==R.id.bg6){
              imgMain.setBackgroundResource(R.drawable.bg6);
              linOver.setBackgroundResource(R.drawable.over6);
          }else if( view.getId()==R.id.bg7){
              imgMain.setBackgroundResource(R.drawable.bg7);
              linOver.setBackgroundResource(R.drawable.over7);
          }else if( view.getId()==R.id.bg8){
              imgMain.setBackgroundResource(R.drawable.bg8);
              linOver.setBackgroundResource(R.drawable.over8);
          }else if( view.getId()==R.id.bg9){
              imgMain.setBackgroundResource(R.drawable.bg9);
              linOver.setBackgroundResource(R.drawable.over9);
          }else if( view.getId()==R.id.bg10){
              imgMain.setBackgroundResource(R.drawable.bg10);
              linOver.setBackgroundResource(R.drawable.over10);
          }else if( view.getId()==R.id.bg11){
              imgMain.setBackgroundResource(R.drawable.bg11);
              linOver.setBackgroundResource(R.drawable.over11);
          }else if( view.getId()==R.id.bg12){
              imgMain.setBackgroundResource(R.drawable.bg12);
              linOver.setBackgroundResource(R.drawable.over12);
          }else if( view.getId()==R.id.bg13){
              imgMain.setBackgroundResource(R.drawable.bg13);
              linOver.setBackgroundResource(R.drawable.over13);
          }else if( view.getId()==R.id.bg14){
              imgMain.setBackgroundResource(R.drawable.bg14);
              linOver.setBackgroundResource(R.drawable.over14);
          }else if( view.getId()==R.id.bg15){
              imgMain.setBackgroundResource(R.drawable.bg15);
              linOver.setBackgroundResource(R.drawable.over15);
          }else if( view.getId()==R.id.bg16){
              imgMain.setBackgroundResource(R.drawable.bg16);
              linOver.setBackgroundResource(R.drawable.over16);
          }else if( view.getId()==R.id.bg17){
              imgMain.setBackgroundResource(R.drawable.bg17);
              linOver.setBackgroundResource(R.drawable.over17);
          }else if( view.getId()==R.id.bg18){
              imgMain.setBackgroundResource(R.drawable.bg18);
              linOver.setBackgroundResource(R.drawable.over18);
          }else if( view.getId()==R.id.bg19){
              imgMain.setBackgroundResource(R.drawable.bg19);
              linOver.setBackgroundResource(R.drawable.over19);
          }else if( view.getId()==R.id.bg20){
              imgMain.setBackgroundResource(R.drawable.bg20);
              linOver.setBackgroundResource(R.drawable.over20);
          }else if( view.getId()==R.id.bg21){
              imgMain.setBackgroundResource(R.drawable.bg21);
              linOver.setBackgroundResource(R.drawable.over21);
          }else if( view.getId()==R.id.bg22){
              imgMain.setBackgroundResource(R.drawable.bg22);
              linOver.setBackgroundResource(R.drawable.over22);
          }else if( view.getId()==R.id.bg23){
              imgMain.setBackgroundResource(R.drawable.bg23);
              linOver.setBackgroundResource(R.drawable.over23);
          }else if( view.getId()==R.id.bg24){
              imgMain.setBackgroundResource(R.drawable.bg24);
              linOver.setBackgroundResource(R.drawable.over24);
          }else if( view.getId()==R.id.bg25){
              imgMain.setBackgroundResource(R.drawable.bg25);
              linOver.setBackgroundResource(R.drawable.over25);
          }else if( view.getId()==R.id.bg26){
              imgMain.setBackgroundResource(R.drawable.bg26);
              linOver.setBackgroundResource(R.drawable.over26);
          }else if( view.getId()==R.id.bg27){
              imgMain.setBackgroundResource(R.drawable.bg27);
              linOver.setBackgroundResource(R.drawable.over27);
          }else if( view.getId()==R.id.bg28){
              imgMain.setBackgroundResource(R.drawable.bg28);
              linOver.setBackgroundResource(R.drawable.over28);
          }else if( view.getId()==R.id.bg29){
              imgMain.setBackgroundResource(R.drawable.bg29);
              linOver.setBackgroundResource(R.drawable.over29);
          }else if( view.getId()==R.id.bg30){
              imgMain.setBackgroundResource(R.drawable.bg30);
              linOver.setBackgroundResource(R.drawable.over30);
          }else if( view.getId()==R.id.bg31){
              imgMain.setBackgroundResource(R.drawable.bg31);
              linOver.setBackgroundResource(R.drawable.over31);
          }else if( view.getId()==R.id.bg32){
              imgMain.setBackgroundResource(R.drawable.bg32);
              linOver.setBackgroundResource(R.drawable.over32);
          }else if( view.getId()==R.id.bg33){
              imgMain.setBackgroundResource(R.drawable.bg33);
              linOver.setBackgroundResource(R.drawable.over33);
          }else if( view.getId()==R.id.bg34){
              imgMain.setBackgroundResource(R.drawable.bg34);
              linOver.setBackgroundResource(R.drawable.over34);
          }else if( view.getId()==R.id.bg35){
              imgMain.setBackgroundResource(R.drawable.bg35);
              linOver.setBackgroundResource(R.drawable.over35);
          }else if( view.getId()==R.id.bg36){
              imgMain.setBackgroundResource(R.drawable.bg36);
              linOver.setBackgroundResource(R.drawable.over36);
          }else if( view.getId()==R.id.bg37){
              imgMain.setBackgroundResource(R.drawable.bg37);
              linOver.setBackgroundResource(R.drawable.over37);
          }else if( view.getId()==R.id.bg38){
              imgMain.setBackgroundResource(R.drawable.bg38);
              linOver.setBackgroundResource(R.drawable.over38);
          }else if( view.getId()==R.id.bg39){
              imgMain.setBackgroundResource(R.drawable.bg39);
              linOver.setBackgroundResource(R.drawable.over39);
          }


    }

    /**
     * Starts the hearts picker. Request code 2 routes its result to onActivityResult, which adds
     * the returned drawable.
     */
    public void heartsFun(View view ){
        startActivityForResult(new Intent(EditorActivity.this, Hearts.class), 2);
    }
    /**
     * Starts the feather picker with the same request code, so its result is handled the same way.
     */
    public void featherFun(View view ){
        startActivityForResult(new Intent(EditorActivity.this, Feather.class), 2);
    }
    /**
     * Starts the symbol picker with request code 2.
     */
    public void symbolFun(View view){
        startActivityForResult(new Intent(EditorActivity.this, Symbol.class), 2);
    }
    /**
     * Starts the love picker with request code 2.
     */
    public void loveFun(View view ){
        startActivityForResult(new Intent(EditorActivity.this, Love.class), 2);
    }
    /**
     * Starts the smil picker with request code 2.
     */
    public void smilFun(View view ){
        startActivityForResult(new Intent(EditorActivity.this, Smil.class), 2);
    }

    /**
     * Marks the pending action as share before the permission check, so the permission callback
     * can run ShareImages if the grant arrives later.
     */
    public void shareImage(View view) {
        count_save_or_share = 2;
        isStoragePermissionGranted();
    }

    /**
     * Runs the pending save or share at once when storage permission is held (or the platform is
     * below API 23, where no runtime grant exists). Otherwise it asks for permission with request
     * code 1 and returns false. Callers shown here ignore the return value.
     */
    public boolean isStoragePermissionGranted() {
        // if we work on android 6 we must ask user about permission
        // so this method will check for permission
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v(TAG, "Permission is granted");

                // Save can throw, so it is wrapped in a try that shows the failure toast. Share
                // handles its own failures.
                if (count_save_or_share == 1) {
                    try {
                        SaveImages();
                    } catch (Exception er) {
                        Toast.makeText(getApplicationContext(),getResources().getString(R.string.NotSavedImage),Toast.LENGTH_LONG).show();
                    }
                } else if (count_save_or_share == 2) {
                    ShareImages();
                }

                return true;
            } else {

                Log.v(TAG, "Permission is revoked");
                // Asks for the permission. The pending action is finished later in
                // onRequestPermissionsResult if the user grants it.
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);
                return false;
            }
        } else { // less android 6
            Log.v(TAG, "Permission is granted");

            if (count_save_or_share == 1) {
                try {
                    SaveImages();
                } catch (Exception er) {
                    Toast.makeText(getApplicationContext(),getResources().getString(R.string.NotSavedImage),Toast.LENGTH_LONG).show();
                }
            } else if (count_save_or_share == 2) {
                ShareImages();
            }

            return true;
        }
    }

    /**
     * Finishes the action recorded in count_save_or_share when the first requested permission is
     * granted. A denial or an empty result array does nothing. The request code is not checked,
     * and this class's only request uses code 1.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // handles the user's answer to the storage permission request

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.v(TAG, "Permission: " + permissions[0] + "was " + grantResults[0]);

            try {
                if (count_save_or_share == 1) {
                    SaveImages();
                } else if (count_save_or_share == 2) {
                    ShareImages();
                }
            } catch (Exception er) {
                Toast.makeText(getApplicationContext(),getResources().getString(R.string.NotSavedImage),Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Locks the sticker view, captures linImage, and writes it as a PNG named Img_ plus ten
     * digits. It then shows the saved toast, opens SharePics with the new image's Uri, and
     * requests an interstitial.
     */
    public void SaveImages() throws IOException {

        // The view stays locked after saving until the image tap toggles it again.
        if (!stickerView.isLocked()) {
            stickerView.setLocked(true);
        }
        Bitmap bitmap = screenShot(linImage);

        String Name="Img_" + myId() + ".png";


        // From Android 10 on, the file is written through MediaStore under the "Smoke Art Name"
        // folder in Pictures. Exceptions in this branch propagate to the caller, which shows the
        // failure toast, and the ad call at the end is then skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver contentResolver = getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, Name);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "Smoke Art Name");
           Uri imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,contentValues);
            OutputStream fos = contentResolver.openOutputStream(imageUri);
            // Quality 100 has no effect on PNG, which is lossless. The stream is closed before the
            // Uri is passed on.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();

            show_saved_Toast();

            Intent intent=new Intent(this, SharePics.class);
            intent.setData(imageUri);
            startActivity(intent);

        } else {
            try {
                // Before Android 10 the file is written directly under the external storage root
                // in a "Smoke Art Name" folder, created on first use, and then registered with
                // MediaStore.
                String ExternalStorageDirectoryPath = Environment.getExternalStorageDirectory().toString();
                File file = new File(ExternalStorageDirectoryPath + "/Smoke Art Name");
                if (!file.exists()) {
                    file.mkdirs();
                }
                File imageFile = new File(file.getAbsolutePath() + "/" +Name);
                FileOutputStream fOut = new FileOutputStream(imageFile);

                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.flush();

                fOut.close();

                ContentValues values = new ContentValues();

                long current = System.currentTimeMillis();

                values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, Name);
                values.put(MediaStore.Images.ImageColumns.DATE_ADDED, current);
                values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");
                values.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);
                File parent=imageFile.getParentFile();
                String path=parent.toString().toLowerCase();
                // The bucket id is the hash of the lowercased parent path, and the bucket name is
                // the lowercased folder name.
                values.put(MediaStore.Images.ImageColumns.BUCKET_ID, path.hashCode());
                values.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, parent.getName().toLowerCase());
                values.put(MediaStore.Images.ImageColumns.SIZE, imageFile.length());
                values.put(MediaStore.MediaColumns.DATA, imageFile.getAbsolutePath());

                // Registers the written file with MediaStore. The returned Uri is what SharePics
                // receives.
                Uri imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                show_saved_Toast();

                Intent intent=new Intent(this, SharePics.class);
                intent.setData(imageUri);
                startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
                Toast.makeText(getApplicationContext(),getResources().getString(R.string.NotSavedImage),Toast.LENGTH_LONG).show();
            }
        }

        // Runs after both successful paths and after a caught failure in the older path. It shows
        // an interstitial only if one is loaded.
        displayInterstitialAd();

    }
    /**
     * Locks the sticker view, captures linImage, and inserts the bitmap into the media store
     * through insertImage. The resulting Uri is passed to SharePics, and any failure shows the
     * not-saved toast.
     */
    public void ShareImages() {
        if (!stickerView.isLocked()) {
            stickerView.setLocked(true);
        }
        String imgSaved = "";
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            Bitmap bitmap = screenShot(linImage);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            // insertImage receives the bitmap itself, with null title and description, and returns
            // the new entry's Uri as a string.
            imgSaved = MediaStore.Images.Media.insertImage(
                    getContentResolver(), bitmap, null, null);

            Uri imageUri = Uri.parse(imgSaved);
            Intent intent=new Intent(this, SharePics.class);
            intent.setData(imageUri);
            startActivity(intent);
        } catch (Exception ignored) {
            Toast.makeText(getApplicationContext(),getResources().getString(R.string.NotSavedImage),Toast.LENGTH_LONG).show();
        }
        // Requests an interstitial after both success and failure.
        displayInterstitialAd();
    }
    /**
     * Shows the saved message in a custom layout, centered on screen for the long duration.
     */
    public void show_saved_Toast(){
        LayoutInflater inflater = getLayoutInflater();//getting access to layout xml resource
        View layout = inflater.inflate(R.layout.toast, null);
        TextView txtId=(TextView) layout.findViewById(R.id.toastId);
        txtId.setText(R.string.SavedImage);
        Toast toast = new Toast(EditorActivity.this);
        toast.setView(layout);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.show();
    }

    /**
     * Offers a rewarded ad in exchange for removing the watermark. Only the positive button
     * continues, and the negative button just closes the dialog.
     */
    public void dialogAds(){

        new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.title_dialog))
                .setMessage(getResources().getString(R.string.text_dialog))
                .setPositiveButton(getResources().getString(R.string.watch), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        displayRewardedVideoAd();

                    }
                })
                .setNegativeButton(getResources().getString(R.string.cancel), null)
                .setIcon(R.drawable.reward_icon)
                .show();
    }

    /**
     * Builds the banner, places it as the container's only child, sizes it, and starts loading. It
     * runs through post from onCreate, after the container has been laid out.
     */
    private void loadBanner() {
        // Create the banner view and load an ad request.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id1));

        // Removes any earlier child so that only the new banner sits in the container.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);
    }

    /**
     * Returns an anchored adaptive banner size for the current orientation, using the container
     * width in dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to dp. For example, 1080 px at density 2.75 gives 392.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * Requests an interstitial. On success it stores the ad and attaches callbacks that clear the
     * field on show failure or dismissal, and dismissal also starts the next load. A load failure
     * leaves the field null.
     */
    public void loadInterstitialAd() {

        final AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(
                this,
                getString(R.string.admob_interstetial_ad),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        interstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // A shown interstitial cannot be shown again, so the field
                                        // is cleared and a replacement is requested.
                                        interstitialAd = null;
                                        loadInterstitialAd();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {

                                        interstitialAd = null;
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                    }
                                });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                       interstitialAd = null;
                    }
                });
    }

    /**
     * Shows the stored interstitial if one has loaded and then requests another whether or not
     * anything was shown.
     */
    public void displayInterstitialAd() {
        if(interstitialAd !=null) {
            interstitialAd.show(this);
        }
        loadInterstitialAd();
    }
    /**
     * Makes sure an interstitial request is under way, then starts the 3000 ms countdown.
     */
    private void startInterstitialAdTimer() {
        if (interstitialAd == null) {
            loadInterstitialAd();
        }
        resumeInterstitialAdTimer(INTERSTITIAL_LENGTH_MILLISECONDS);
    }
    /**
     * Replaces any running interstitial countdown with a new one of the given length that ticks
     * every 50 ms. Cancelling first keeps two countdowns from writing the same fields.
     */
    private void createInterstitialAdTimer(long milliseconds) {
        // Cancel the current timer if not null.
        if (interstitialCountDownTimer != null) {
            interstitialCountDownTimer.cancel();
        }

        // Create the new timer.
        interstitialCountDownTimer =
                new CountDownTimer(milliseconds, 50) {
                    @Override
                    public void onTick(long l) {
                        // Saves the time left so that onResume can restart from it after a pause.
                        interstitialTimerMilliseconds = l;
                    }

                    @Override
                    public void onFinish() {
                        interstitialTimerIsInProgress = false;
                    }
                };
    }

    /**
     * Sets the in-progress flag and the remaining time before creating the timer, so a pause right
     * after this call restarts from the full given length.
     */
    private void resumeInterstitialAdTimer(long milliseconds) {
        interstitialTimerIsInProgress = true;
        interstitialTimerMilliseconds = milliseconds;
        createInterstitialAdTimer(milliseconds);
        interstitialCountDownTimer.start();
    }
    // loadRewardedAd and displayRewardedVideoAd both ad implementation and callback

    private void loadRewardedAd() {
        if (rewardedAd == null) {
            isLoading = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(
                    this,
                    getString(R.string.reward_video_ad_id),
                    adRequest,
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {
                            rewardedAd = ad;
                            isLoading = false;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            rewardedAd = null;
                            isLoading = false;
                        }
                    });
        }
    }

    /**
     * Shows the error toast when no rewarded ad is loaded. Otherwise it shows the ad and hides the
     * watermark when the reward is earned. Dismissal clears the field and requests a new ad, while
     * a show failure only clears it.
     */
    private void displayRewardedVideoAd() {
        if (rewardedAd == null) {
            Toast.makeText(getApplicationContext(),getResources().getString(R.string.error),Toast.LENGTH_LONG).show();
        }else{
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                rewardedAd = null;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                rewardedAd = null;
                loadRewardedAd();

            }

            @Override
            public void onAdShowedFullScreenContent() {}
        });

        rewardedAd.show(this, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
               // The watermark is hidden only in this reward callback, so closing the ad early
               // leaves it visible.
               WaterMark.setVisibility(View.GONE);
            }
        });
        }
    }


    /**
     * Stops the rewarded countdown and records the pause. timeRemaining keeps the last
     * whole-second value for resumeTime.
     */
    private void pauseTime() {
        countDownTimer.cancel();
        timePaused = true;

    }
    // Load a rewarded ad if needed and start the countdown timer.
    private void startTime() {
        if (rewardedAd == null && !isLoading) {
            loadRewardedAd();
        }
        createTimer(COUNTER_TIME);
        timePaused = false;
        timeOver = false;
    }
    /**
     * Continues the countdown from the rounded-up remaining seconds. timeOver is left as it was.
     */
    private void resumeTime() {
        createTimer(timeRemaining);
        timePaused = false;
    }
    // Count down; when done, mark time over if a rewarded ad is ready, otherwise start again.
    private void createTimer(long time) {
        // Cancels any earlier countdown so that only one ever writes timeRemaining.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        countDownTimer =
                new CountDownTimer(time * 1000, 50) { // Tick every 50 ms
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Rounds the remaining time up to whole seconds. For example, 6,300 ms
                        // left gives 6 + 1 = 7, and 9,000 ms gives 10.
                        timeRemaining = ((millisUntilFinished / 1000) + 1);
                    }

                    @Override
                    public void onFinish() {

                        // When a rewarded ad has loaded, the loop stops by setting timeOver.
                        // Otherwise startTime begins another ten-second round, so the code checks
                        // again every ten seconds until an ad is ready.
                        if (rewardedAd != null) {
                            timeOver = true;
                        } else {
                            startTime();
                        }
                    }
                };

        countDownTimer.start();
    }

    @Override
    /** Called when leaving the activity */
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        interstitialCountDownTimer.cancel();
        // Sets timePaused, which is what lets onResume continue the rewarded countdown later.
        pauseTime();
        super.onPause();
    }

    @Override
    /** Called when returning to the activity */
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        if (interstitialTimerIsInProgress) {
            resumeInterstitialAdTimer(interstitialTimerMilliseconds);
        }
        // Resumes only a countdown that was paused and has not yet ended with an ad ready.
        if (!timeOver && timePaused) {
            resumeTime();
        }
    }


    @Override
    /** Called before the activity is destroyed */
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
