/*
 * Robolectric tests that drive MainActivity through its three answer slots, then check what it
 * shows, what sound it plays and what it logs. setUp builds the activity with INTERNET granted and
 * AsyncTasks paused, then waits until every slot has drawn. The tests tap slots with tap() and
 * read or overwrite the activity's private fields by reflection through field, setField and
 * declared. Sounds are read from the MediaPlayer shadow's source resource, and ad events are
 * counted in the MainActivity log tag. A right answer's queued tasks must be run before the next
 * question's slots exist.
 */
package app.minodor.org.myownfarm.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.TextView;

import app.minodor.org.myownfarm.R;
import app.minodor.org.myownfarm.elements.Animal;
import app.minodor.org.myownfarm.elements.MyPair;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

/**
 * Plays MainActivity as a child would: starts it, taps its pictures and reads what it shows and
 * plays. The AsyncTasks of a right answer wait in backgroundTasks until a test runs them.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Installed as the AsyncTask executor, so nothing queued runs until a test calls runNext or
     * runAll; hasQueuedTasks tells whether a tap queued anything.
     */
    private PausedExecutorService backgroundTasks;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        // Gives every sound the activity loads a 250 ms length and no preparation delay, so any
        // resource it plays has media info for the shadow to use.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(250, 0));
        backgroundTasks = new PausedExecutorService();
        // Set before the activity is built, so any AsyncTask it starts, from setup onward, lands
        // in the paused executor.
        ShadowPausedAsyncTask.overrideExecutor(backgroundTasks);
        // Android grants a normal permission that the manifest declares at install; Robolectric
        // leaves that to the test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        // setup() takes the activity through create, start and resume, which is the first "resume"
        // the lifecycle test expects.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idleUntil(this::slotsDrawn);
    }

    @Test
    public void startAsksAnAnimalShownWithTwoOthersAndLoadsTheAds() {
        List<String> shown = Arrays.asList(options());
        assertEquals(3, new HashSet<>(shown).size());
        assertTrue(shown.contains(askedName()));
        assertNotNull(activity.findViewById(R.id.adView).getBackground());
        // One load each: the stub ads post their loads to the main looper, and idleUntil in setUp
        // has already run them.
        assertEquals(1, logged("onAdLoaded"));
        assertEquals(1, logged("onRewardedVideoAdLoaded"));
        // INTERNET was granted in setUp, so no request is made.
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void startAsksForInternetOnlyWhenItIsMissing() {
        // Denied before a second, separate activity is built; the one from setUp is untouched.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.INTERNET);
        MainActivity denied = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertArrayEquals(new String[]{Manifest.permission.INTERNET},
                shadowOf(denied).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void rightAnswerPlaysCongratulatesAndAsksANewAnimal() {
        Animal asked = (Animal) field("currentAnimal");
        LottieAnimationView tapped = slots()[tap(true)];
        assertNotEquals(R.raw.error, soundPlayed());
        assertTrue(pairOf(asked).isDone());
        List<LottieComposition> congrats = new ArrayList<>();
        // The factory caches compositions by asset name, so assertSame below holds only if the
        // activity loaded this same asset into the tapped slot.
        LottieCompositionFactory.fromAsset(activity, "16729-congratulation-icon.json").addListener(congrats::add);
        idleUntil(() -> !congrats.isEmpty() && tapped.getComposition() != null);
        assertSame(congrats.get(0), tapped.getComposition());

        // The new animal is chosen at once; taps while its pictures wait are not judged.
        backgroundTasks.runNext();
        MediaPlayer played = (MediaPlayer) field("mediaPlayer");
        for (LottieAnimationView slot : slots()) {
            slot.performClick();
        }
        // A tap that is not judged creates no new player and leaves the count of right answers at
        // the single one made above.
        assertSame(played, field("mediaPlayer"));
        assertEquals(1, field("number"));

        // Runs the remaining tasks, which set the new pictures; Lottie then finishes them on the
        // main looper.
        backgroundTasks.runAll();
        idleUntil(this::slotsDrawn);
        assertNotEquals(asked.getName(), askedName());
        List<String> shown = Arrays.asList(options());
        assertEquals(3, new HashSet<>(shown).size());
        assertTrue(shown.contains(askedName()));
    }

    @Test
    public void animalsWithTheirOwnSoundPlayIt() {
        // Each pair is an animal race and the raw sound resource it should play instead of the
        // generic one.
        int[][] races = {{234, R.raw.cerdo}, {237, R.raw.tigre}, {238, R.raw.vaca}};
        for (int[] race : races) {
            // The previous right answer's question is drawn before the next tap.
            backgroundTasks.runAll();
            shadowOf(Looper.getMainLooper()).idle();
            // Forcing the question is not enough on its own; createNewScenario redraws the
            // options, so tap(true) can find a slot showing this animal.
            setField("currentAnimal", animal(race[0]));
            activity.createNewScenario();
            tap(true);
            assertEquals(race[1], soundPlayed());
        }
    }

    @Test
    public void wrongAnswerPlaysTheErrorAndKeepsTheQuestion() {
        String asked = askedName();
        String[] shown = options();
        tap(false);
        MediaPlayer first = (MediaPlayer) field("mediaPlayer");
        // The second wrong tap must release the first player, which the END state shows.
        tap(false);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals(R.raw.error, soundPlayed());
        assertEquals(asked, askedName());
        assertArrayEquals(shown, options());
        // A wrong answer queues no tasks, so no new question is prepared.
        assertFalse(backgroundTasks.hasQueuedTasks());
        for (MyPair pair : animalList()) {
            assertFalse(pair.isDone());
        }
    }

    @Test
    public void animalsAlreadyAskedAreNotAskedAgain() {
        // Three quarters of the animals asked already.
        Set<Animal> asked = new HashSet<>();
        asked.add((Animal) field("currentAnimal"));
        List<MyPair> list = animalList();
        for (int i = 0; i < list.size(); i++) {
            // Indices 1, 2 and 3 of every four are marked done, and 0, 4, 8 and so on stay open.
            // That leaves the picker a non-empty set to choose from.
            if (i % 4 != 0) {
                list.get(i).setDone(true);
                asked.add(list.get(i).getAnimal());
            }
        }
        tap(true);
        backgroundTasks.runNext();
        // The current animal was added too, so asking the same one twice would also fail here.
        assertFalse(asked.contains((Animal) field("currentAnimal")));
    }

    @Test
    public void afterAsManyQuestionsAsAnimalsAllMayBeAskedAgain() {
        // The 52nd question: 51 animals done, this one and one other not yet.
        Animal asked = (Animal) field("currentAnimal");
        for (MyPair pair : animalList()) {
            // All but the asked animal are done, then one is reopened. That is 51 done, and with
            // numDone at 52 the tap should reset the round.
            pair.setDone(pair.getAnimal() != asked);
        }
        animalList().stream().filter(MyPair::isDone).findFirst().get().setDone(false);
        setField("numDone", 52);
        tap(true);
        backgroundTasks.runNext();
        assertEquals(0, field("numDone"));
        for (MyPair pair : animalList()) {
            assertFalse(pair.isDone());
        }
    }

    @Test
    public void tenthRightAnswerShowsTheInterstitialAndLoadsTheNext() {
        setField("number", 9);
        tap(true);
        // The interstitial loaded in setUp is shown at once by the stub, which opens and closes it
        // within the same call.
        assertEquals(1, logged("Showing the interstitial ..."));
        assertEquals(1, logged("onAdClosed"));
        // Runs the reload posted after the close, which gives the second onAdLoaded.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, logged("onAdLoaded"));
        assertTrue(((InterstitialAd) field("mInterstitialAd")).isLoaded());
    }

    @Test
    public void twentiethRightAnswerShowsTheRewardedVideoAndLoadsTheNext() {
        setField("number", 19);
        tap(true);
        // The twentieth right answer resets the counter to 0 as well as showing the video.
        assertEquals(0, field("number"));
        assertEquals(1, logged("onRewarded! currency: coins  amount: 1"));
        assertEquals(1, logged("onRewardedVideoAdClosed"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, logged("onRewardedVideoAdLoaded"));
    }

    @Test
    public void lifecycleReachesTheRewardedVideoAndDestroyReleasesTheSound() {
        // A wrong tap first, so a MediaPlayer exists for destroy to release.
        tap(false);
        MediaPlayer mediaPlayer = (MediaPlayer) field("mediaPlayer");
        // The logged calls are the resume from setup, then pause, resume, pause and destroy.
        // stop() adds no entry.
        controller.pause().resume().pause().stop().destroy();
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("RewardedVideoAd")) {
            calls.add(item.msg);
        }
        assertEquals(Arrays.asList("resume", "pause", "resume", "pause", "destroy"), calls);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(mediaPlayer).getState());
    }

    /** Taps the slot that shows the asked animal, or another one; returns its index. */
    private int tap(boolean right) {
        String[] options = options();
        for (int i = 0; i < options.length; i++) {
            // With right true this takes the slot naming the asked animal; with false it takes the
            // first slot that does not.
            if (options[i].equals(((Animal) field("currentAnimal")).getName()) == right) {
                slots()[i].performClick();
                return i;
            }
        }
        throw new AssertionError("no slot to tap");
    }

    private String askedName() {
        return ((TextView) activity.findViewById(R.id.textView)).getText().toString();
    }

    private String[] options() {
        // The names shown on the three slots, in slot order, read from the activity's private
        // fields.
        return new String[]{(String) field("option1"), (String) field("option2"), (String) field("option3")};
    }

    private LottieAnimationView[] slots() {
        return new LottieAnimationView[]{activity.findViewById(R.id.lav_actionBarOption1),
                activity.findViewById(R.id.lav_actionBarOption2), activity.findViewById(R.id.lav_actionBarOption3)};
    }

    /** Each slot shows a drawable, or a Lottie animation that has loaded. */
    private boolean slotsDrawn() {
        for (LottieAnimationView slot : slots()) {
            Drawable drawable = slot.getDrawable();
            // A LottieDrawable without a composition is still loading, so it does not count as
            // drawn.
            if (drawable == null
                    || drawable instanceof LottieDrawable && ((LottieDrawable) drawable).getComposition() == null) {
                return false;
            }
        }
        return true;
    }

    /** Lottie loads its files on its own threads and hands them to the main looper. */
    private void idleUntil(BooleanSupplier condition) {
        // Up to 500 rounds of 10 ms, about five seconds. The main looper is idled each round
        // because Lottie delivers its results there.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The message names the slots even when the condition was something else.
        fail("the slots were not drawn");
    }

    private int soundPlayed() {
        // The resource id the current player was given as its data source.
        return shadowOf((MediaPlayer) field("mediaPlayer")).getSourceResId();
    }

    private long logged(String message) {
        return ShadowLog.getLogsForTag("MainActivity").stream().filter(item -> item.msg.equals(message)).count();
    }

    @SuppressWarnings("unchecked")
    private List<MyPair> animalList() {
        return (List<MyPair>) field("animalList");
    }

    private MyPair pairOf(Animal animal) {
        // Matches by identity, so the Animal must be the very instance held in the list.
        return animalList().stream().filter(pair -> pair.getAnimal() == animal).findFirst().get();
    }

    private Animal animal(int race) {
        // The first animal in the list with that race.
        return animalList().stream().map(MyPair::getAnimal).filter(a -> a.getRace() == race).findFirst().get();
    }

    private Object field(String name) {
        try {
            return declared(name).get(activity);
        } catch (ReflectiveOperationException e) {
            // Reflection failures become assertion errors, so the tests need no throws clauses.
            throw new AssertionError(e);
        }
    }

    private void setField(String name, Object value) {
        try {
            declared(name).set(activity, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Field declared(String name) throws NoSuchFieldException {
        // getDeclaredField finds only fields declared on MainActivity itself, not inherited ones.
        Field field = MainActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
