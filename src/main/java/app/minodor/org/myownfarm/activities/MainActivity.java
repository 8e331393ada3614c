/*
 * Runs a quiz screen that shows an animal name in textView and three tappable Lottie views, one of
 * which pictures that animal, with sounds for answers and ads shown at fixed counts of correct
 * answers. onCreate builds the 53-entry animalList, draws a current animal plus two distinct
 * distractors, and createNewScenario spreads the three over the views in a random order. A correct
 * tap marks that list entry done, plays a sound and a congratulation animation, and then runs two
 * AsyncTasks in order. The first draws the next animals off the UI thread; the second waits about
 * three seconds and then redraws the views, and taps are ignored while it runs.
 */
package app.minodor.org.myownfarm.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.minodor.org.myownfarm.R;
import app.minodor.org.myownfarm.elements.Animal;
import app.minodor.org.myownfarm.elements.MyPair;
import app.minodor.org.myownfarm.util.Constants.GlobalConstants;
import app.minodor.org.myownfarm.util.Constants.JSON_ANIMALS;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.ArrayList;
import java.util.Random;

public class MainActivity extends AppCompatActivity
        implements RewardedVideoAdListener {

    /**
     * Attributes
     */
    private static String TAG = "MainActivity";
    /**
     * Request code passed to ActivityCompat.requestPermissions to identify this permission
     * request.
     */
    private final int REQUEST_PERMISSIONS = 3274;
    /**
     * Static reference to the activity, assigned in onCreate before either AsyncTask is built, and
     * handed to every task constructor.
     */
    public static Context context;
    /**
     * The animal whose name is shown and whose picture counts as the right answer; the generate
     * task replaces it off the UI thread after each correct tap.
     */
    private Animal currentAnimal;
    /**
     * Always two distractors, distinct by name from each other and from currentAnimal, as built by
     * getTwoRandomAnimals; index 0 and 1 match scenario positions 1 and 2.
     */
    private ArrayList<Animal> twoRandomAnimals;
    private LottieAnimationView lottieAnimationView1, lottieAnimationView2, lottieAnimationView3;
    /**
     * Name of the animal currently drawn in view 1, 2 and 3; a tap is judged right when this
     * equals currentAnimal's name.
     */
    private String option1, option2, option3;
    /**
     * Scenario positions (0 = current animal, 1 and 2 = distractors) chosen in the scenario task's
     * background work and applied to the three views in its onPostExecute.
     */
    private int opcion1, opcion2, opcion3;
    private TextView textView;
    /**
     * Recreated on every correct tap, since an AsyncTask instance can be executed only once; it
     * rewrites currentAnimal, twoRandomAnimals, currentPosition and numDone.
     */
    MyGenerateRandomAnimalsAsyncTask miTareaAsincrona1;
    /**
     * Recreated together with the generate task; while its status is RUNNING the tap listeners
     * return at once without judging the tap.
     */
    MyCreateNewScenarioAsyncTask miTareaAsincrona2;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    /**
     * One MyPair per animal, in the order added by initAnimalList; list positions 0..52 are what
     * the random draws address, and each pair's done flag marks an animal already answered
     * correctly.
     */
    private static ArrayList<MyPair> animalList;
    /**
     * Holds the player for the last sound; launchSound releases it before making the next one, and
     * onDestroy releases the final one.
     */
    private MediaPlayer mediaPlayer;
    private RewardedVideoAd mRewardedVideoAd;
    /**
     * currentPosition is the list index of currentAnimal, used to mark it done on a correct tap;
     * numDone counts questions drawn since the last reset; number counts correct taps for ad
     * pacing.
     */
    private int currentPosition, numDone = 0, number = 0;

    /**
     * Methods
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        context = this;
        requestPermissions();
        number = 0;

        textView = findViewById(R.id.textView);
        // Order matters: getRandomAnimals reads animalList, and initLottieAnimationViews calls
        // createNewScenario, which reads currentAnimal and twoRandomAnimals, so each step needs
        // the one before it.
        initAnimalList();
        getRandomAnimals();
        initLottieAnimationViews();

        // Created but not executed here, so the tap listeners' first getStatus check sees PENDING
        // rather than a null reference; the listeners swap in fresh instances before executing.
        miTareaAsincrona1 = new MyGenerateRandomAnimalsAsyncTask(context);
        miTareaAsincrona2 = new MyCreateNewScenarioAsyncTask(context);

        // All three ad kinds start loading now so that one can already be loaded when the tap
        // count reaches an ad threshold.
        initBannerAd();
        initInterstitialAd();
        initRewardedVideoAd();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The rewarded ad is torn down before super.onDestroy, and the player release covers the
        // last sound that launchSound left in the field.
        mRewardedVideoAd.destroy(this);
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // Dropping the task references; tasks already executing keep running on their own thread.
        miTareaAsincrona1 = null;
        miTareaAsincrona2 = null;
    }

    @Override
    protected void onPause() {
        // The rewarded ad is told about pause and resume so it can follow the activity lifecycle.
        mRewardedVideoAd.pause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Mirror of onPause: the ad is resumed before the activity's own resume work.
        mRewardedVideoAd.resume(this);
        super.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Draws the first question on the UI thread during onCreate; it does the same work as the
     * generate task's doInBackground except that it also writes the name into textView directly.
     */
    private void getRandomAnimals() {

        // Getting a new random animal
        currentAnimal = getNewRandomAnimal();
        textView.setText(currentAnimal.getName());
        Log.d(TAG, "Current animal ... " + currentAnimal.getName());

        // Getting two random animals
        twoRandomAnimals = getTwoRandomAnimals(currentAnimal);
        Log.d(TAG, "Random animal 1 ... " + twoRandomAnimals.get(0).getName());
        Log.d(TAG, "Random animal 2 ... " + twoRandomAnimals.get(1).getName());

        // Each drawn question counts toward numDone; once numDone equals the list size (53), every
        // done flag is cleared so earlier animals can be asked again, and the count restarts at 0.
        numDone++;
        if (numDone == animalList.size()) {
            resetAnimalList();
            numDone = 0;
        }

    }

    /**
     * Initialises the Mobile Ads SDK and loads the banner found in the layout; no listener is
     * attached, so banner failures are not reported here.
     */
    private void initBannerAd() {

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        // Cargo el banner ...
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    /**
     * Creates the interstitial, starts its first load and attaches a listener that only logs,
     * apart from reloading after the ad is closed.
     */
    private void initInterstitialAd() {

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.d(TAG, "onAdLoaded");
            }

            // Only three error codes are logged; any other code falls out of the switch without a
            // message.
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                switch (errorCode) {
                    case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                        Log.d(TAG, "ERROR_CODE_INTERNAL_ERROR");
                        break;
                    case AdRequest.ERROR_CODE_NETWORK_ERROR:
                        Log.d(TAG, "ERROR_CODE_NETWORK_ERROR");
                        break;
                    case AdRequest.ERROR_CODE_NO_FILL:
                        Log.d(TAG, "ERROR_CODE_NO_FILL");
                        break;
                }
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when the ad is displayed.
                Log.d(TAG, "onAdOpened");
            }

            public void onAdClicked() {
                // Code to be executed when the user clicks on the ad.
                Log.d(TAG, "onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
                Log.d(TAG, "onAdLeftApplication");
            }

            // Starting a new load as soon as the ad closes gives the next showInterstitialAd call
            // a chance to find a loaded ad.
            @Override
            public void onAdClosed() {
                // Code to be executed when when the interstitial ad is closed.
                Log.d(TAG, "onAdClosed");
                // Cargo otro anuncio
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }

        });

    }

    /**
     * Shows the interstitial only if a load has completed; otherwise the call just logs and the
     * chance is skipped, with no retry.
     */
    private void showInterstitialAd() {
        Log.d(TAG, "showInterstitialAd");
        // Muestro el interstitial si se ha cargado ...
        if (mInterstitialAd.isLoaded()) {
            Log.d(TAG, "Showing the interstitial ...");
            mInterstitialAd.show();
        } else {
            Log.d(TAG, "The interstitial wasn't loaded yet.");
        }
    }

    /**
     * Registers this activity as the rewarded ad's listener before the first load, so load and
     * close events reach the callbacks below.
     */
    private void initRewardedVideoAd() {
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();
    }

    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",
                new AdRequest.Builder().build());
    }

    /**
     * The tap counter goes back to 0 before the loaded check, so the ad cycle restarts even when
     * no rewarded ad is ready and nothing is shown.
     */
    private void showRewardedVideoAd() {
        number = 0;
        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        }
    }

    /**
     * The reward type and amount are only logged; no game state changes when a reward is earned.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Log.d(TAG, "onRewarded! currency: " + rewardItem.getType() + "  amount: " +
                rewardItem.getAmount());
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        Log.d(TAG, "onRewardedVideoAdLeftApplication");
    }

    /**
     * Loading a new rewarded ad right after one is closed prepares it for the next time the tap
     * counter passes 19.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        Log.d(TAG, "onRewardedVideoAdClosed");
        loadRewardedVideoAd();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        Log.d(TAG, "onRewardedVideoAdFailedToLoad");
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        Log.d(TAG, "onRewardedVideoAdLoaded");
    }

    @Override
    public void onRewardedVideoAdOpened() {
        Log.d(TAG, "onRewardedVideoAdOpened");
    }

    @Override
    public void onRewardedVideoStarted() {
        Log.d(TAG, "onRewardedVideoStarted");
    }

    @Override
    public void onRewardedVideoCompleted() {
        Log.d(TAG, "onRewardedVideoCompleted");
    }

    /**
     * Clears the done flag on every entry so that all animals can be drawn again; the pair objects
     * stay the same, only their flags change.
     */
    private void resetAnimalList() {

        Log.d(TAG, "Reseting animal list ...");

        for (int i = 0; i < animalList.size(); i++) {
            MyPair myPair = animalList.get(i);
            myPair.setDone(false);
            animalList.set(i, myPair);
        }

    }

    /**
     * Builds animalList with each animal's display name from string resources and its numeric ID,
     * which selectSound, getDrawableResource and takeAnimalJSON switch on. List positions 8 and 9
     * hold IDs 209 and 208, so the list position is not always the ID minus 200; the draws use the
     * position, while sound and image lookups use the ID.
     */
    private void initAnimalList() {

        // Must be animal IDs between 2xx
        Animal animal1 = new Animal(getString(R.string.dog), 200);
        Animal animal2 = new Animal(getString(R.string.cat), 201);
        Animal animal3 = new Animal(getString(R.string.paloma), 202);
        Animal animal4 = new Animal(getString(R.string.buho), 203);
        Animal animal5 = new Animal(getString(R.string.ciervo), 204);
        Animal animal6 = new Animal(getString(R.string.mono), 205);
        Animal animal7 = new Animal(getString(R.string.oveja), 206);
        Animal animal8 = new Animal(getString(R.string.zorro), 207);
        Animal animal9 = new Animal(getString(R.string.erizo), 209);
        Animal animal10 = new Animal(getString(R.string.pulpo), 208);
        Animal animal11 = new Animal(getString(R.string.oso), 211);
        Animal animal12 = new Animal(getString(R.string.rata), 210);
        Animal animal13 = new Animal(getString(R.string.camello), 212);
        Animal animal14 = new Animal(getString(R.string.rana), 213);
        Animal animal15 = new Animal(getString(R.string.gallina), 214);
        Animal animal16 = new Animal(getString(R.string.conejo), 215);
        Animal animal17 = new Animal(getString(R.string.cocodrilo), 216);
        Animal animal18 = new Animal(getString(R.string.pez), 217);
        Animal animal19 = new Animal(getString(R.string.loro), 218);
        Animal animal20 = new Animal(getString(R.string.caballo), 219);
        Animal animal21 = new Animal(getString(R.string.cabra), 220);
        Animal animal22 = new Animal(getString(R.string.elefante), 221);
        Animal animal23 = new Animal(getString(R.string.cebra), 222);
        Animal animal24 = new Animal(getString(R.string.leon), 223);
        Animal animal25 = new Animal(getString(R.string.rinoceronte), 224);
        Animal animal26 = new Animal(getString(R.string.cangrejo), 225);
        Animal animal27 = new Animal(getString(R.string.caracol), 226);
        Animal animal28 = new Animal(getString(R.string.mariposa), 227);
        Animal animal29 = new Animal(getString(R.string.mariquita), 228);
        Animal animal30 = new Animal(getString(R.string.koala), 229);
        Animal animal31 = new Animal(getString(R.string.oso_panda), 230);
        Animal animal32 = new Animal(getString(R.string.huron), 231);
        Animal animal33 = new Animal(getString(R.string.tortuga), 232);
        Animal animal34 = new Animal(getString(R.string.flamengo), 233);
        Animal animal35 = new Animal(getString(R.string.cerdo), 234);
        Animal animal36 = new Animal(getString(R.string.serpiente), 235);
        Animal animal37 = new Animal(getString(R.string.pinguino), 236);
        Animal animal38 = new Animal(getString(R.string.tigre), 237);
        Animal animal39 = new Animal(getString(R.string.vaca), 238);
        Animal animal40 = new Animal(getString(R.string.hipopotamo), 239);
        Animal animal41 = new Animal(getString(R.string.jirafa), 240);
        Animal animal42 = new Animal(getString(R.string.lobo), 241);
        Animal animal43 = new Animal(getString(R.string.ardilla), 242);
        Animal animal44 = new Animal(getString(R.string.ballena), 243);
        Animal animal45 = new Animal(getString(R.string.delfin), 244);
        Animal animal46 = new Animal(getString(R.string.tiburon), 245);
        Animal animal47 = new Animal(getString(R.string.pantera), 246);
        Animal animal48 = new Animal(getString(R.string.jaguar), 247);
        Animal animal49 = new Animal(getString(R.string.chimpance), 248);
        Animal animal50 = new Animal(getString(R.string.aguila), 249);
        Animal animal51 = new Animal(getString(R.string.buitre), 250);
        Animal animal52 = new Animal(getString(R.string.reno), 251);
        Animal animal53 = new Animal(getString(R.string.mapache), 252);

        // 53 entries. MAX_NUMBER in the random draws must match this count: nextInt(MAX_NUMBER)+200
        // yields 200..252, which is indices 0..52.
        animalList = new ArrayList<>();
        animalList.add(new MyPair(animal1));
        animalList.add(new MyPair(animal2));
        animalList.add(new MyPair(animal3));
        animalList.add(new MyPair(animal4));
        animalList.add(new MyPair(animal5));
        animalList.add(new MyPair(animal6));
        animalList.add(new MyPair(animal7));
        animalList.add(new MyPair(animal8));
        animalList.add(new MyPair(animal9));
        animalList.add(new MyPair(animal10));
        animalList.add(new MyPair(animal11));
        animalList.add(new MyPair(animal12));
        animalList.add(new MyPair(animal13));
        animalList.add(new MyPair(animal14));
        animalList.add(new MyPair(animal15));
        animalList.add(new MyPair(animal16));
        animalList.add(new MyPair(animal17));
        animalList.add(new MyPair(animal18));
        animalList.add(new MyPair(animal19));
        animalList.add(new MyPair(animal20));
        animalList.add(new MyPair(animal21));
        animalList.add(new MyPair(animal22));
        animalList.add(new MyPair(animal23));
        animalList.add(new MyPair(animal24));
        animalList.add(new MyPair(animal25));
        animalList.add(new MyPair(animal26));
        animalList.add(new MyPair(animal27));
        animalList.add(new MyPair(animal28));
        animalList.add(new MyPair(animal29));
        animalList.add(new MyPair(animal30));
        animalList.add(new MyPair(animal31));
        animalList.add(new MyPair(animal32));
        animalList.add(new MyPair(animal33));
        animalList.add(new MyPair(animal34));
        animalList.add(new MyPair(animal35));
        animalList.add(new MyPair(animal36));
        animalList.add(new MyPair(animal37));
        animalList.add(new MyPair(animal38));
        animalList.add(new MyPair(animal39));
        animalList.add(new MyPair(animal40));
        animalList.add(new MyPair(animal41));
        animalList.add(new MyPair(animal42));
        animalList.add(new MyPair(animal43));
        animalList.add(new MyPair(animal44));
        animalList.add(new MyPair(animal45));
        animalList.add(new MyPair(animal46));
        animalList.add(new MyPair(animal47));
        animalList.add(new MyPair(animal48));
        animalList.add(new MyPair(animal49));
        animalList.add(new MyPair(animal50));
        animalList.add(new MyPair(animal51));
        animalList.add(new MyPair(animal52));
        animalList.add(new MyPair(animal53));

    }

    /**
     * The three views must be found before createNewScenario, since it draws into them; the click
     * listeners are attached afterwards.
     */
    private void initLottieAnimationViews() {

        lottieAnimationView1 = findViewById(R.id.lav_actionBarOption1);
        lottieAnimationView2 = findViewById(R.id.lav_actionBarOption2);
        lottieAnimationView3 = findViewById(R.id.lav_actionBarOption3);

        createNewScenario();
        initLottieAnimationView1_OnClickListener();
        initLottieAnimationView2_OnClickListener();
        initLottieAnimationView3_OnClickListener();

    }

    /**
     * Loads a Lottie animation by file name and starts it on view 1; merge paths are enabled
     * because some animations use them and Lottie leaves them off unless asked.
     */
    private void initLottieAnimation1(String fileName) {
        lottieAnimationView1.setAnimation(fileName);
        lottieAnimationView1.enableMergePathsForKitKatAndAbove(true);
        lottieAnimationView1.playAnimation();
    }

    /**
     * Shows a static drawable on view 1, used for animals whose ID has no Lottie file.
     */
    private void initLottieAnimation1_2(int resourceId) {
        lottieAnimationView1.setImageResource(resourceId);
    }

    /**
     * Same as initLottieAnimation1, but for view 2.
     */
    private void initLottieAnimation2(String fileName) {
        lottieAnimationView2.setAnimation(fileName);
        lottieAnimationView2.enableMergePathsForKitKatAndAbove(true);
        lottieAnimationView2.playAnimation();
    }

    /**
     * Static-drawable counterpart for view 2.
     */
    private void initLottieAnimation2_2(int resourceId) {
        lottieAnimationView2.setImageResource(resourceId);
    }

    /**
     * Same as initLottieAnimation1, but for view 3.
     */
    private void initLottieAnimation3(String fileName) {
        lottieAnimationView3.setAnimation(fileName);
        lottieAnimationView3.enableMergePathsForKitKatAndAbove(true);
        lottieAnimationView3.playAnimation();
    }

    /**
     * Static-drawable counterpart for view 3.
     */
    private void initLottieAnimation3_2(int resourceId) {
        lottieAnimationView3.setImageResource(resourceId);
    }

    // Genera una nueva pregunta y cambia la fotos
    public void createNewScenario() {

        // Primer numero
        int position1 = new Random().nextInt(3);
        // Picks a random order of the positions 0, 1 and 2 by retrying draws until each is unique;
        // for example, a first draw of 2, then 2 again (rejected) and 0 gives position3 = 1 as the
        // only value left.
        setFirstOption(position1);

        // Segundo numero - No se puede repetir el numero
        int position2 = position1;
        // Rejection loop: nextInt(3) is redrawn until it differs from position1, which on average
        // takes 1.5 draws.
        boolean found = false;
        while (!found) {
            position2 = new Random().nextInt(3);
            if (position2 != position1) {
                found = true;
            }
        }
        setSecondOption(position2);

        // Tercer numero - No se puede repetir el numero
        int position3 = position2;
        // With two positions taken, only one value in 0..2 passes, so this loop stops on about one
        // draw in three.
        found = false;
        while (!found) {
            position3 = new Random().nextInt(3);
            if (position3 != position1 && position3 != position2) {
                found = true;
            }
        }
        setThirdOption(position3);

    }

    /**
     * Puts the animal for the given scenario position into view 1 and records its name in option1;
     * positions outside 0..2 leave both unchanged.
     */
    public void setFirstOption(int position) {
        switch (position) {
            case 0:
                // Animal actual
                String fileName = takeAnimalJSON(currentAnimal.getRace());
                // An empty string from takeAnimalJSON means the ID has no Lottie file, so the
                // static drawable is shown instead.
                if (fileName.compareTo("") == 0) {
                    // Se ha de utilizar el drawable (bmp, jpg, gif ...)
                    initLottieAnimation1_2(getDrawableResource(currentAnimal.getRace()));
                } else {
                    // Se ha de utilizar la animación json
                    initLottieAnimation1(fileName);
                }
                // The recorded name is what the tap listener compares against currentAnimal, so
                // view 1 is the right answer exactly when this case was chosen.
                option1 = currentAnimal.getName();
                break;
            case 1:
                // Animal 1 de los 2 random animals
                fileName = takeAnimalJSON(twoRandomAnimals.get(0).getRace());
                if (fileName.compareTo("") == 0) {
                    // Se ha de utilizar el drawable (bmp, jpg, gif ...)
                    initLottieAnimation1_2(getDrawableResource(twoRandomAnimals.get(0).getRace()));
                } else {
                    // Se ha de utilizar la animación json
                    initLottieAnimation1(fileName);
                }
                option1 = twoRandomAnimals.get(0).getName();
                textView.setText(currentAnimal.getName());
                break;
            case 2:
                // Animal 2 de los 2 random animals
                fileName = takeAnimalJSON(twoRandomAnimals.get(1).getRace());
                if (fileName.compareTo("") == 0) {
                    // Se ha de utilizar el drawable (bmp, jpg, gif ...)
                    initLottieAnimation1_2(getDrawableResource(twoRandomAnimals.get(1).getRace()));
                } else {
                    // Se ha de utilizar la animación json
                    initLottieAnimation1(fileName);
                }
                option1 = twoRandomAnimals.get(1).getName();
                break;
        }
    }

    /**
     * Same as setFirstOption, but for view 2 and option2.
     */
    public void setSecondOption(int position) {
        switch (position) {
            case 0:
                // Animal actual
                String fileName = takeAnimalJSON(currentAnimal.getRace());
                if (fileName.compareTo("") == 0) {
                    // Se ha de utilizar el drawable (bmp, jpg, gif ...)
                    initLottieAnimation2_2(getDrawableResource(currentAnimal.getRace()));
                } else {
                    // Se ha de utilizar la animación json
                    initLottieAnimation2(fileName);
                }
                option2 = currentAnimal.getName();
                break;
            case 1:
                // Animal 1 de los 2 random animals
                fileName = takeAnimalJSON(twoRandomAnimals.get(0).getRace());
                if (fileName.compareTo("") == 0) {
                    // Se ha de utilizar el drawable (bmp, jpg, gif ...)
                    initLottieAnimation2_2(getDrawableResource(twoRandomAnimals.get(0).getRace()));
                } else {
                    // Se ha de utilizar la animación json
                    initLottieAnimation2(fileName);
                }
                option2 = twoRandomAnimals.get(0).getName();
                break;
            case 2:
                // Animal 2 de los 2 random animals
                fileName = takeAnimalJSON(twoRandomAnimals.get(1).getRace());
                if (fileName.compareTo("") == 0) {
                    // Se ha de utilizar el drawable (bmp, jpg, gif ...)
                    initLottieAnimation2_2(getDrawableResource(twoRandomAnimals.get(1).getRace()));
                } else {
                    // Se ha de utilizar la animación json
                    initLottieAnimation2(fileName);
                }
                option2 = twoRandomAnimals.get(1).getName();
                break;
        }
    }

    /**
     * Same as setFirstOption, but for view 3 and option3.
     */
    public void setThirdOption(int position) {
        switch (position) {
            case 0:
                // Nombre actual
                String fileName = takeAnimalJSON(currentAnimal.getRace());
                if (fileName.compareTo("") == 0) {
                    // Se ha de utilizar el drawable (bmp, jpg, gif ...)
                    initLottieAnimation3_2(getDrawableResource(currentAnimal.getRace()));
                } else {
                    // Se ha de utilizar la animación json
                    initLottieAnimation3(fileName);
                }
                option3 = currentAnimal.getName();
                break;
            case 1:
                // Nombre 1 de los 2 random animals
                fileName = takeAnimalJSON(twoRandomAnimals.get(0).getRace());
                if (fileName.compareTo("") == 0) {
                    // Se ha de utilizar el drawable (bmp, jpg, gif ...)
                    initLottieAnimation3_2(getDrawableResource(twoRandomAnimals.get(0).getRace()));
                } else {
                    // Se ha de utilizar la animación json
                    initLottieAnimation3(fileName);
                }
                option3 = twoRandomAnimals.get(0).getName();
                break;
            case 2:
                // Nombre 2 de los 2 random animals
                fileName = takeAnimalJSON(twoRandomAnimals.get(1).getRace());
                if (fileName.compareTo("") == 0) {
                    // Se ha de utilizar el drawable (bmp, jpg, gif ...)
                    initLottieAnimation3_2(getDrawableResource(twoRandomAnimals.get(1).getRace()));
                } else {
                    // Se ha de utilizar la animación json
                    initLottieAnimation3(fileName);
                }
                option3 = twoRandomAnimals.get(1).getName();
                break;
        }
    }

    /**
     * Judges taps on view 1 by comparing option1 with currentAnimal's name; a wrong tap only plays
     * the error sound and leaves the question unchanged.
     */
    private void initLottieAnimationView1_OnClickListener() {

        lottieAnimationView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While the scenario task waits, currentAnimal already holds the next question
                // but the views still show the answered one, so taps are not judged.
                if (miTareaAsincrona2.getStatus() == AsyncTask.Status.RUNNING) {
                    return;
                }
                if (option1.compareTo(currentAnimal.getName()) == 0) {
                    selectSound(currentAnimal.getRace());
                    Log.d(TAG, "Option 1 is the good one!!");
                    // Marco el elemento de la lista como 'done'
                    MyPair myPair = animalList.get(currentPosition);
                    myPair.setDone(true);
                    animalList.set(currentPosition, myPair);
                    // The congratulation animation stays on the tapped view until the scenario
                    // task's onPostExecute redraws all three views.
                    initLottieAnimation1(JSON_ANIMALS.CONGRATS);
                    // I relaunch the AsyncTasks
                    miTareaAsincrona1 = new MyGenerateRandomAnimalsAsyncTask(context);
                    miTareaAsincrona2 = new MyCreateNewScenarioAsyncTask(context);
                    // execute() queues both on AsyncTask's default serial executor, so the new
                    // animals are drawn before the scenario task's background work starts, and its
                    // onPostExecute reads the new currentAnimal.
                    miTareaAsincrona1.execute();
                    miTareaAsincrona2.execute();
                    number++;
                    Log.d(TAG, "Number ... " + number);
                    // Ad pacing by correct taps: the 10th tap (number 10) shows the interstitial,
                    // taps 11 to 19 show nothing, and the 20th (number 20) calls
                    // showRewardedVideoAd, which sets number back to 0 so the cycle repeats.
                    if (number > 19) {
                        // Muestro el anuncio de vídeo recompensado
                        showRewardedVideoAd();
                    } else if (number > 9 && number < 11) {
                        // Muestro el anuncio intersticial
                        showInterstitialAd();
                    }
                } else {
                    launchSound(GlobalConstants.SOUND_BAD);
                    Log.d(TAG, "Option 1 is not the good one!!");
                }
            }
        });

    }

    /**
     * Same judging and follow-up as the view 1 listener, applied to option2.
     */
    private void initLottieAnimationView2_OnClickListener() {

        lottieAnimationView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same guard as in the view 1 listener: a tap made during the wait for the new
                // scenario is ignored.
                if (miTareaAsincrona2.getStatus() == AsyncTask.Status.RUNNING) {
                    return;
                }
                // Name equality decides correctness, so two animals with the same display name
                // would both count as right.
                if (option2.compareTo(currentAnimal.getName()) == 0) {
                    selectSound(currentAnimal.getRace());
                    Log.d(TAG, "Option 2 is the good one!!");
                    // Marco el elemento de la lista como 'done'
                    MyPair myPair = animalList.get(currentPosition);
                    myPair.setDone(true);
                    animalList.set(currentPosition, myPair);
                    initLottieAnimation2(JSON_ANIMALS.CONGRATS);
                    // I relaunch the AsyncTasks
                    miTareaAsincrona1 = new MyGenerateRandomAnimalsAsyncTask(context);
                    miTareaAsincrona2 = new MyCreateNewScenarioAsyncTask(context);
                    miTareaAsincrona1.execute();
                    miTareaAsincrona2.execute();
                    number++;
                    Log.d(TAG, "Number ... " + number);
                    if (number > 19) {
                        // Muestro el anuncio de vídeo recompensado
                        showRewardedVideoAd();
                    } else if (number > 9 && number < 11) {
                        // Muestro el anuncio intersticial
                        showInterstitialAd();
                    }
                } else {
                    launchSound(GlobalConstants.SOUND_BAD);
                    Log.d(TAG, "Option 2 is not the good one!!");
                }
            }
        });

    }

    /**
     * Same judging and follow-up as the view 1 listener, applied to option3.
     */
    private void initLottieAnimationView3_OnClickListener() {

        lottieAnimationView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored until the scenario task has finished and redrawn the views.
                if (miTareaAsincrona2.getStatus() == AsyncTask.Status.RUNNING) {
                    return;
                }
                if (option3.compareTo(currentAnimal.getName()) == 0) {
                    selectSound(currentAnimal.getRace());
                    Log.d(TAG, "Option 3 is the good one!!");
                    // Marco el elemento de la lista como 'done'
                    MyPair myPair = animalList.get(currentPosition);
                    myPair.setDone(true);
                    animalList.set(currentPosition, myPair);
                    initLottieAnimation3(JSON_ANIMALS.CONGRATS);
                    // I relaunch the AsyncTasks
                    miTareaAsincrona1 = new MyGenerateRandomAnimalsAsyncTask(context);
                    miTareaAsincrona2 = new MyCreateNewScenarioAsyncTask(context);
                    miTareaAsincrona1.execute();
                    miTareaAsincrona2.execute();
                    number++;
                    Log.d(TAG, "Number ... " + number);
                    if (number > 19) {
                        // Muestro el anuncio de vídeo recompensado
                        showRewardedVideoAd();
                    } else if (number > 9 && number < 11) {
                        // Muestro el anuncio intersticial
                        showInterstitialAd();
                    }
                } else {
                    launchSound(GlobalConstants.SOUND_BAD);
                    Log.d(TAG, "Option 3 is not the good one!!");
                }
            }
        });

    }

    // Returns a new random animal from my animal list
    private Animal getNewRandomAnimal() {

        // Draws random list positions until one whose entry is not done turns up, stores that
        // position in currentPosition and returns its animal.
        boolean find = false;
        int randomNumber = 0;
        int numIters = 0;

        // Generating a new random number ... from 200 to 252
        while (!find) {
            // Safety valve: after exactly 53 rejected draws all flags are cleared, so the next
            // draw always passes; for example, with 50 of 53 entries done the loop usually finds
            // an open one well before this point.
            if (numIters == animalList.size()) {
                // If all elements have been done, reset the animal list
                resetAnimalList();
            }
            // Generate a new random number
            // - The end number for nextInt is the number of variables in animalList + the beginning number for the Animal ID.
            randomNumber = new Random().nextInt(GlobalConstants.MAX_NUMBER) + 200;
            // The draw is an ID-style value from 200 up; checkRandomNumber subtracts 200 to reach
            // the list position.
            find = checkRandomNumber(randomNumber);
            numIters++;
        }

        // - The current position must be from 0 to the end of the array, therefore the Animal ID must be decreased
        randomNumber -= 200;
        // Stored for the tap listeners, which use it to mark this entry done once it is answered
        // correctly.
        currentPosition = randomNumber;

        // Returns the animal at the drawn list position, whatever ID it carries.
        return animalList.get(randomNumber).getAnimal();
    }

    // Comprueba si hay que usar el numero que se acaba de generar
    private boolean checkRandomNumber(int number) {

        // Returns true when the entry at list position number minus 200 has not been answered yet;
        // for example, 213 checks position 13.
        boolean pass = false;

        // Si el animal no se ha preguntado ya...
        // - The start number for ArrayList is 0, therefore the Animal ID must be decreased
        if (!animalList.get(number - 200).isDone()) {
            pass = true;
        }

        if (pass) {
            Log.d(TAG, "Check random number ... " + number + " ... true");
        } else {
            Log.d(TAG, "Check random number ... " + number + " ... false");
        }

        return pass;
    }

    /**
     * Draws two distractors by rejection; done flags are ignored here, so already answered animals
     * can appear as wrong choices. The list must hold at least three distinct names, or a loop
     * never ends.
     */
    private ArrayList<Animal> getTwoRandomAnimals(Animal currentAnimal) {

        ArrayList<Animal> randomAnimals = new ArrayList<>();
        int number;
        Animal animal, animal2;
        boolean pass = false;
        // Placeholders so that animal can be read in the second loop's condition; the first loop
        // always replaces it before that.
        animal = new Animal();
        animal2 = new Animal();

        // Generate a random animal, diferent than the current animal
        while (!pass) {
            // Generate a new random number
            // - The end number for nextInt is the number of variables in animalList + the beginning number for the Animal ID.
            number = new Random().nextInt(GlobalConstants.MAX_NUMBER) + 200;
            // Draws any list entry; the name comparison below rejects only the current animal.
            animal = animalList.get(number - 200).getAnimal();
            if (currentAnimal.getName().compareTo(animal.getName()) != 0) {
                randomAnimals.add(animal);
                pass = true;
            }
        }

        // Generate a second random animal, diferent than the current animal and the first random animal
        pass = false;
        while (!pass) {
            // Generate a new random number
            // - The end number for nextInt is the number of variables in animalList + the beginning number for the Animal ID.
            number = new Random().nextInt(GlobalConstants.MAX_NUMBER) + 200;
            animal2 = animalList.get(number - 200).getAnimal();
            // The second pick must differ by name from both the current animal and the first
            // distractor, which gives the three distinct choices the views rely on.
            if (currentAnimal.getName().compareTo(animal2.getName()) != 0 && animal.getName().compareTo(animal2.getName()) != 0) {
                randomAnimals.add(animal2);
                pass = true;
            }
        }

        // Always exactly two entries, read later as index 0 and index 1 by the setOption methods.
        return randomAnimals;
    }

    /**
     * Asks for the listed permissions only when hasPermissions reports one of them as not granted;
     * there is no result callback in this class.
     */
    private void requestPermissions() {

        String[] mustHavePermissions = new String[]{
                Manifest.permission.INTERNET
        };

        if (!hasPermissions(mustHavePermissions)) {
            ActivityCompat.requestPermissions(this, mustHavePermissions,
                    REQUEST_PERMISSIONS);
        }
    }

    /**
     * Returns false on the first permission not granted; a null array, or an empty one, returns
     * true.
     */
    public boolean hasPermissions(String... permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    Log.d(TAG, "hasPermissions. RETURN false for ." + permission);
                    return false;
                }
            }
        }
        Log.d(TAG, "hasPermissions. RETURN true.");
        return true;
    }

    /**
     * Chooses a new random order for the three views in the background, waits, then applies it on
     * the UI thread; while it runs, taps are ignored.
     */
    private class MyCreateNewScenarioAsyncTask extends AsyncTask<Intent, Integer, Boolean> {

        private Context mContext;

        public MyCreateNewScenarioAsyncTask(Context context) {
            mContext = context;
        }

        /**
         * Starts false for each new instance; since each instance runs once, the first loop always
         * starts with found false.
         */
        boolean found = false;

        /**
         * Background part: writes opcion1..3 with the same rejection method as createNewScenario,
         * then sleeps so the congratulation animation stays visible.
         */
        @Override
        protected Boolean doInBackground(Intent... params) {

            // Primer numero
            opcion1 = new Random().nextInt(3);

            // Segundo numero - No se puede repetir el primero
            while (!found) {
                opcion2 = new Random().nextInt(3);
                if (opcion2 != opcion1) {
                    found = true;
                }
            }

            // Tercer numero - No se puede repetir el primero o segundo
            found = false;
            while (!found) {
                opcion3 = new Random().nextInt(3);
                if (opcion3 != opcion1 && opcion3 != opcion2) {
                    found = true;
                }
            }

            try {
                // The three-second pause is the whole time the player sees the congratulation
                // animation and taps are locked; an interruption only logs and ends the pause
                // early.
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            return true;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
        }

        /**
         * Runs on the UI thread, so the view updates here are allowed; the task's status becomes
         * FINISHED only after this returns, which re-enables taps.
         */
        @Override
        protected void onPostExecute(Boolean result) {

            // Set the options
            super.onPostExecute(result);
            // Each view gets its own position, so after these three calls every animal appears
            // exactly once and option1..3 are all updated together.
            setFirstOption(opcion1);
            setSecondOption(opcion2);
            setThirdOption(opcion3);
            // The name changes on screen only now, together with the pictures, even though
            // currentAnimal was replaced earlier.
            textView.setText(currentAnimal.getName());

        }
    }

    /**
     * Draws the next question off the UI thread; it has no onPostExecute work, and the scenario
     * task queued behind it does the drawing.
     */
    private class MyGenerateRandomAnimalsAsyncTask extends AsyncTask<Intent, Integer, Boolean> {

        private Context mContext;

        public MyGenerateRandomAnimalsAsyncTask(Context context) {
            mContext = context;
        }

        private String title;

        /**
         * Same steps as getRandomAnimals apart from the textView update, which is left to the
         * scenario task because views may only be touched on the UI thread.
         */
        @Override
        protected Boolean doInBackground(Intent... params) {

            currentAnimal = getNewRandomAnimal();
            Log.d(TAG, "Current animal ... " + currentAnimal.getName());
            twoRandomAnimals = getTwoRandomAnimals(currentAnimal);
            Log.d(TAG, "Random animal 1 ... " + twoRandomAnimals.get(0).getName());
            Log.d(TAG, "Random animal 2 ... " + twoRandomAnimals.get(1).getName());
            // Counts questions drawn; at 53 all flags are cleared and the count restarts, as in
            // getRandomAnimals.
            numDone++;
            if (numDone == animalList.size()) {
                resetAnimalList();
                numDone = 0;
            }

            return true;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
        }
    }

    /**
     * Maps an animal ID to a launchSound code. IDs with no sound of their own, and unknown IDs,
     * play the generic SOUND_GOOD sound.
     */
    private void selectSound(final int raza_animal) {
        // Receives currentAnimal's ID at the moment of a correct tap; only IDs with their own
        // recording get a specific sound code.
        switch (raza_animal) {
            case 200:
                // PERRO
                launchSound(GlobalConstants.SOUND_PERRO);
                break;
            case 201:
                // GATO
                launchSound(GlobalConstants.SOUND_GATO);
                break;
            case 202:
                // PAJARO
                launchSound(GlobalConstants.SOUND_PALOMA);
                break;
            case 203:
                // BUHO
                launchSound(GlobalConstants.SOUND_BUHO);
                break;
            case 204:
                // CIERVO
                launchSound(GlobalConstants.SOUND_CIERVO);
                break;
            case 205:
                // MONO
                launchSound(GlobalConstants.SOUND_GOOD);
                break;
            case 206:
                // OVEJA
                launchSound(GlobalConstants.SOUND_OVEJA);
                break;
            case 207:
                // ZORRO
                launchSound(GlobalConstants.SOUND_GOOD);
                break;
            case 208:
                // PULPO
                launchSound(GlobalConstants.SOUND_GOOD);
                break;
            case 209:
                // ERIZO
                launchSound(GlobalConstants.SOUND_GOOD);
                break;
            case 210:
                // RATA
                launchSound(GlobalConstants.SOUND_GOOD);
                break;
            case 211:
                // OSO
                launchSound(GlobalConstants.SOUND_OSO);
                break;
            case 212:
                // CAMELLO
                launchSound(GlobalConstants.SOUND_GOOD);
                break;
            case 213:
                // RANA
                launchSound(GlobalConstants.SOUND_RANA);
                break;
            case 214:
                // GALLINA
                launchSound(GlobalConstants.SOUND_GOOD);
                break;
            case 215:
                // CONEJO
                launchSound(GlobalConstants.SOUND_GOOD);
                break;
            case 216:
                // COCODRILO
                launchSound(GlobalConstants.SOUND_GOOD);
                break;
            case 217:
                // PEZ
                launchSound(GlobalConstants.SOUND_GOOD);
                break;
            case 218:
                // LORO
                launchSound(GlobalConstants.SOUND_LORO);
                break;
            case 219:
                // CABALLO
                launchSound(GlobalConstants.SOUND_CABALLO);
                break;
            case 220:
                // CABRA
                launchSound(GlobalConstants.SOUND_CABRA);
                break;
            case 221:
                // ELEFANTE
                launchSound(GlobalConstants.SOUND_ELEFANTE);
                break;
            case 222:
                // CEBRA
                launchSound(GlobalConstants.SOUND_GOOD);
                break;
            case 223:
                // LEON
                launchSound(GlobalConstants.SOUND_LEON);
                break;
            case 224:
                // RINOCERONTE
                launchSound(GlobalConstants.SOUND_GOOD);
                break;
            case 225:
                // CANGREJO
                launchSound(GlobalConstants.SOUND_GOOD);
                break;
            case 226:
                // CARACOL
                launchSound(GlobalConstants.SOUND_GOOD);
                break;
            case 227:
                // MARIPOSA
                launchSound(GlobalConstants.SOUND_GOOD);
                break;
            case 228:
                // MARIQUITA
                launchSound(GlobalConstants.SOUND_GOOD);
                break;
            case 229:
                // KOALA
                launchSound(GlobalConstants.SOUND_GOOD);
                break;
            case 230:
                // OSO PANDA
                launchSound(GlobalConstants.SOUND_GOOD);
                break;
            case 231:
                // HURON
                launchSound(GlobalConstants.SOUND_GOOD);
                break;
            case 232:
                // TORTUGA
                launchSound(GlobalConstants.SOUND_GOOD);
                break;
            case 233:
                // FLAMENCO
                launchSound(GlobalConstants.SOUND_GOOD);
                break;
            case 234:
                // CERDO
                launchSound(GlobalConstants.SOUND_CERDO);
                break;
            case 235:
                // SERPIENTE
                launchSound(GlobalConstants.SOUND_GOOD);
                break;
            case 236:
                // PINGUINO
                launchSound(GlobalConstants.SOUND_GOOD);
                break;
            case 237:
                // TIGRE
                launchSound(GlobalConstants.SOUND_TIGRE);
                break;
            case 238:
                // VACA
                launchSound(GlobalConstants.SOUND_VACA);
                break;
            case 239:
                // HIPOPOTAMO
                launchSound(GlobalConstants.SOUND_GOOD);
                break;
            case 240:
                // JIRAFA
                launchSound(GlobalConstants.SOUND_GOOD);
                break;
            case 241:
                // LOBO
                launchSound(GlobalConstants.SOUND_GOOD);
                break;
            case 242:
                // ARDILLA
                launchSound(GlobalConstants.SOUND_GOOD);
                break;
            case 243:
                // BALLENA
                launchSound(GlobalConstants.SOUND_GOOD);
                break;
            case 244:
                // DELFIN
                launchSound(GlobalConstants.SOUND_GOOD);
                break;
            case 245:
                // TIBURON
                launchSound(GlobalConstants.SOUND_GOOD);
                break;
            case 246:
                // PANTERA
                launchSound(GlobalConstants.SOUND_GOOD);
                break;
            case 247:
                // JAGUAR
                launchSound(GlobalConstants.SOUND_GOOD);
                break;
            case 248:
                // CHIMPANCE
                launchSound(GlobalConstants.SOUND_GOOD);
                break;
            case 249:
                // AGUILA
                launchSound(GlobalConstants.SOUND_GOOD);
                break;
            case 250:
                // BUITRE
                launchSound(GlobalConstants.SOUND_GOOD);
                break;
            case 251:
                // RENO
                launchSound(GlobalConstants.SOUND_GOOD);
                break;
            case 252:
                // MAPACHE
                launchSound(GlobalConstants.SOUND_GOOD);
                break;
            default:
                launchSound(GlobalConstants.SOUND_GOOD);
                break;
        }
    }

    /**
     * Each call releases the previous MediaPlayer and creates a new one in the field. Callers pass
     * only codes 102..119.
     */
    private void launchSound(int codigo_sonido) {
        // Each sound gets a new player, so the old one is released first; a new tap cuts off any
        // sound still playing.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        switch (codigo_sonido) {
            case GlobalConstants.SOUND_GOOD:
                mediaPlayer = MediaPlayer.create(this, R.raw.acierto);
                break;
            case GlobalConstants.SOUND_BAD:
                mediaPlayer = MediaPlayer.create(this, R.raw.error);
                break;
            case GlobalConstants.SOUND_BUHO:
                mediaPlayer = MediaPlayer.create(this, R.raw.buho);
                break;
            case GlobalConstants.SOUND_CABALLO:
                mediaPlayer = MediaPlayer.create(this, R.raw.caballo);
                break;
            case GlobalConstants.SOUND_CABRA:
                mediaPlayer = MediaPlayer.create(this, R.raw.cabra);
                break;
            case GlobalConstants.SOUND_CERDO:
                mediaPlayer = MediaPlayer.create(this, R.raw.cerdo);
                break;
            case GlobalConstants.SOUND_CIERVO:
                mediaPlayer = MediaPlayer.create(this, R.raw.ciervo);
                break;
            case GlobalConstants.SOUND_ELEFANTE:
                mediaPlayer = MediaPlayer.create(this, R.raw.elefante);
                break;
            case GlobalConstants.SOUND_GATO:
                mediaPlayer = MediaPlayer.create(this, R.raw.gato);
                break;
            case GlobalConstants.SOUND_LEON:
                mediaPlayer = MediaPlayer.create(this, R.raw.leon);
                break;
            case GlobalConstants.SOUND_LORO:
                mediaPlayer = MediaPlayer.create(this, R.raw.loro);
                break;
            case GlobalConstants.SOUND_OSO:
                mediaPlayer = MediaPlayer.create(this, R.raw.oso);
                break;
            case GlobalConstants.SOUND_OVEJA:
                mediaPlayer = MediaPlayer.create(this, R.raw.oveja);
                break;
            case GlobalConstants.SOUND_PALOMA:
                mediaPlayer = MediaPlayer.create(this, R.raw.paloma);
                break;
            case GlobalConstants.SOUND_PERRO:
                mediaPlayer = MediaPlayer.create(this, R.raw.perro);
                break;
            case GlobalConstants.SOUND_RANA:
                mediaPlayer = MediaPlayer.create(this, R.raw.rana);
                break;
            case GlobalConstants.SOUND_TIGRE:
                mediaPlayer = MediaPlayer.create(this, R.raw.tigre);
                break;
            case GlobalConstants.SOUND_VACA:
                mediaPlayer = MediaPlayer.create(this, R.raw.vaca);
                break;
        }
        // Starts playback at once; the player stays in the field until the next call or onDestroy
        // releases it.
        mediaPlayer.start();
    }

    /**
     * Maps an ID to a static drawable for animals without a Lottie file. For IDs 200..252, each ID
     * appears in exactly one of this switch and the takeAnimalJSON switch.
     */
    private int getDrawableResource(final int razaAnimal) {
        switch (razaAnimal) {
            case 204:
                // CIERVO
                return R.drawable.ic_ciervo;
            case 212:
                // CAMELLO
                return R.drawable.ic_camello;
            case 213:
                // RANA
                return R.drawable.ic_rana;
            case 214:
                // GALLINA
                return R.drawable.ic_gallina;
            case 215:
                // CONEJO
                return R.drawable.ic_conejo;
            case 216:
                // COCODRILO
                return R.drawable.ic_cocodrilo;
            case 217:
                // PEZ
                return R.drawable.ic_pez;
            case 218:
                // LORO
                return R.drawable.ic_loro;
            case 219:
                // CABALLO
                return R.drawable.ic_caballo;
            case 220:
                // CABRA
                return R.drawable.ic_cabra;
            case 221:
                // ELEFANTE
                return R.drawable.ic_elefante;
            case 222:
                // CEBRA
                return R.drawable.ic_cebra;
            case 223:
                // LEON
                return R.drawable.ic_leon;
            case 224:
                // RINOCERONTE
                return R.drawable.ic_rinoceronte;
            case 225:
                // CANGREJO
                return R.drawable.ic_cangrejo;
            case 226:
                // CARACOL
                return R.drawable.ic_caracol;
            case 227:
                // MARIPOSA
                return R.drawable.ic_mariposa;
            case 228:
                // MARIQUITA
                return R.drawable.ic_mariquita;
            case 229:
                // KOALA
                return R.drawable.ic_coala;
            case 230:
                // OSO PANDA
                return R.drawable.ic_panda;
            case 231:
                // HURON
                return R.drawable.ic_huron;
            case 232:
                // TORTUGA
                return R.drawable.ic_tortuga;
            case 234:
                // CERDO
                return R.drawable.ic_cerdo;
            case 235:
                // SERPIENTE
                return R.drawable.ic_serpiente;
            case 236:
                // PINGUINO
                return R.drawable.ic_pinguino;
            case 237:
                // TIGRE
                return R.drawable.ic_tigre;
            case 238:
                // VACA
                return R.drawable.ic_vaca;
            case 239:
                // HIPOPOTAMO
                return R.drawable.ic_hipopotamo;
            case 240:
                // JIRAFA
                return R.drawable.ic_jirafa;
            case 241:
                // LOBO
                return R.drawable.ic_lobo;
            case 242:
                // ARDILLA
                return R.drawable.ic_ardilla;
            case 243:
                // BALLENA
                return R.drawable.ic_ballena;
            case 244:
                // DELFIN
                return R.drawable.ic_delfin;
            case 245:
                // TIBURON
                return R.drawable.ic_tiburon;
            case 246:
                // PANTERA
                return R.drawable.ic_pantera;
            case 247:
                // JAGUAR
                return R.drawable.ic_jaguar;
            case 248:
                // CHIMPANCE
                return R.drawable.ic_chimpance;
            case 249:
                // AGUILA
                return R.drawable.ic_aguila;
            case 250:
                // BUITRE
                return R.drawable.ic_buitre;
            case 251:
                // RENO
                return R.drawable.ic_reno;
            case 252:
                // MAPACHE
                return R.drawable.ic_mapache;
            // IDs not listed fall back to the camel drawable; setOption calls reach this method
            // only when takeAnimalJSON returns empty, which for the IDs in animalList never lands
            // here.
            default:
                return R.drawable.ic_camello;
        }
    }

    /**
     * Returns the Lottie file name for IDs that have an animation, or an empty string, which the
     * setOption methods read as the signal to use getDrawableResource.
     */
    private String takeAnimalJSON(final int animalRace) {
        switch (animalRace) {
            case 200:
                // DOG
                return JSON_ANIMALS.DOG;
            case 201:
                // CAT
                return JSON_ANIMALS.CAT;
            case 202:
                // BIRD
                return JSON_ANIMALS.PALOMA;
            case 203:
                // BUHO
                return JSON_ANIMALS.BUHO;
            case 205:
                // MONO
                return JSON_ANIMALS.MONO;
            case 206:
                // OVEJA
                return JSON_ANIMALS.OVEJA;
            case 207:
                // ZORRO
                return JSON_ANIMALS.ZORRO;
            case 208:
                // PULPO
                return JSON_ANIMALS.PULPO;
            case 209:
                // ERIZO
                return JSON_ANIMALS.ERIZO;
            case 210:
                // RATA
                return JSON_ANIMALS.RATA;
            case 211:
                // OSO
                return JSON_ANIMALS.OSO;
            case 233:
                // FLAMENGO
                return JSON_ANIMALS.FLAMENGO;
            // Every ID not listed above, including 204 and 212 to 252 apart from 233, returns
            // empty and is shown as a static drawable.
            default:
                return "";
        }
    }

}
