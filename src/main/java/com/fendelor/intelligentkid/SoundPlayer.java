/*
 * Loads the app's spoken words, letters, numbers, colors, shapes and effect clips into one
 * SoundPool, then plays any one of them on demand. The constructor frees the earlier pool, builds
 * a new one in the way the device's API level supports, and loads each raw resource. It stores the
 * returned sound IDs in static fields that the play methods read. Callers must construct an
 * instance before calling any play method, because soundPool is null until then. A play only
 * sounds once the pool has finished decoding that clip. Every play method is a single
 * SoundPool.play call with the same settings, so which clip plays depends only on which static ID
 * it passes.
 */
package com.fendelor.intelligentkid;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

/**
 * Wraps one SoundPool holding every clip the app plays. The pool and all clip IDs are static, so
 * each new SoundPlayer releases the pool, builds a new one, reloads every clip and overwrites the
 * IDs that every other instance plays through.
 */
public class SoundPlayer {
    /**
     * Loaded from the raw resource named nothing. Ten play methods pass this ID, from
     * playWaterDripSound to the end of the class, so changing this load changes all ten.
     */
    private static int waterDripSound;
    /**
     * Shared by all instances. It is reassigned on every construction, after the pool it pointed
     * to before is released.
     */
    private static SoundPool soundPool;
    /**
     * At most two clips can sound at once, for example a spoken word and a click. Both
     * pool-building branches use this cap. When a play would exceed it, the pool decides which
     * stream gives way. It is an instance field but has the same value in every instance, so each
     * rebuilt static pool gets the same limit.
     */
    final int SOUND_POOL_MAX = 2;
    /**
     * These int fields hold sound IDs returned by SoundPool.load, not R.raw resource IDs. An ID is
     * only meaningful to the pool that issued it, which is why each construction rewrites every
     * field after building the new pool.
     */
    private static int enemySound;
    private static int mathSound;
    private static int englishSound;
    private static int clickSound;
    private static int pausedSound;
    private static int gameOverSound;
    private static int alphabetSound;
    private static int capitalSound;
    private static int smallSound;
    private static int hSound;
    private static int nineSound;
    private static int fiveSound;
    private static int sixSound;
    private static int sevenSound;
    private static int eightSound;
    private static int tenSound;
    private static int elevenSound;
    private static int twelveSound;
    private static int thirteenSound;
    private static int fourteenSound;
    private static int fifteenSound;
    private static int sixteenSound;
    private static int seventeenSound;
    private static int eighteenSound;
    private static int nineteenSound;
    private static int twentySound;
    private static int circleSound;
    private static int ovalSound;
    private static int squareSound;
    private static int rectangleSound;
    private static int triangleSound;
    private static int starSound;
    private static int pinkSound;
    private static int vowelsSound;
    private static int colorsSound;
    private static int threeLetterWordsSound;
    private static int numbersSound;
    private static int countingSound;
    private static int additionSound;
    private static int shapesSound;
    /**
     * aSound to zSound (hSound is declared higher up) are the single-letter clips loaded from
     * resources a to z. aaSound to zzSound, declared in pieces below, come from separate word
     * resources such as ball and net.
     */
    private static int aSound;
    private static int bSound;
    private static int cSound;
    private static int xSound;
    private static int ySound;
    private static int zSound;
    private static int aaSound;
    private static int bbSound;
    private static int ccSound;
    private static int xxSound;
    private static int yySound;
    private static int zzSound;
    private static int dSound;
    private static int eSound;
    private static int fSound;
    private static int gSound;
    private static int iSound;
    private static int jSound;
    private static int kSound;
    private static int lSound;
    private static int mSound;
    private static int nSound;
    private static int oSound;
    private static int pSound;
    private static int qSound;
    private static int rSound;
    private static int sSound;
    private static int tSound;
    private static int uSound;
    private static int vSound;
    private static int wSound;
    private static int ddSound;
    private static int eeSound;
    private static int ffSound;
    private static int ggSound;
    private static int iiSound;
    private static int jjSound;
    private static int kkSound;
    private static int llSound;
    private static int mmSound;
    private static int nnSound;
    private static int ooSound;
    private static int ppSound;
    private static int qqSound;
    private static int rrSound;
    private static int ssSound;
    private static int ttSound;
    private static int uuSound;
    private static int vvSound;
    private static int wwSound;
    /**
     * With fiveSound to twentySound above, these make up the counting clips from zero to twenty,
     * each with its own play method.
     */
    private static int zeroSound;
    private static int oneSound;
    private static int twoSound;
    private static int threeSound;
    private static int fourSound;
    private static int hhSound;
    private static int yellowSound;
    private static int orangeSound;
    private static int greenSound;
    private static int purpleSound;
    private static int redSound;
    private static int blackSound;
    private static int blueSound;
    private static int greySound;
    /**
     * tapSound to eggSound come from resources of their own. catSound and eggSound load cat_tlw
     * and egg_tlw, not the cat and egg resources that ccSound and eeSound load, so the two sets
     * can differ.
     */
    private static int tapSound;
    private static int appSound;
    private static int addSound;
    private static int bagSound;
    private static int bigSound;
    private static int catSound;
    private static int dadSound;
    private static int eggSound;

    /**
     * Assigned only on API 21 and above. On older devices it stays null, because the legacy
     * constructor takes a stream type instead of attributes.
     */
    private AudioAttributes audioAttributes;

    /**
     * context is used only by the load calls to open the raw resources. It is not stored in any
     * field.
     */
    public SoundPlayer(Context context)
    {

        // Only one pool is kept: the previous one, with its streams and clips, goes first.
        if (soundPool != null){
            // Releasing stops the old pool's streams and frees its clips. Until the loads below
            // run, the static IDs still refer to the released pool.
            soundPool.release();
        }

        // SoundPool.Builder and AudioAttributes exist from API 21 on. Older devices take the
        // three-argument constructor instead.
        if (Build.VERSION.SDK_INT>=21){
            // USAGE_GAME with CONTENT_TYPE_SONIFICATION tells the audio system these are short
            // game sounds rather than music or speech playback.
            audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
            // setMaxStreams applies the same cap as the legacy branch, so overlapping clips behave
            // alike on both paths.
            soundPool = new SoundPool.Builder().setAudioAttributes(audioAttributes).setMaxStreams(SOUND_POOL_MAX).build();
        }else {
            // STREAM_MUSIC links the clips to the media volume control. The last argument is the
            // sample-rate converter quality, left at 0.
            soundPool = new SoundPool(SOUND_POOL_MAX, AudioManager.STREAM_MUSIC, 0);

        }

        // load returns a sound ID at once and decodes in the background. The final 1 is the load
        // priority. A play for a clip that has not finished decoding can produce no sound, so the
        // pool needs to be built some time before the first play.
        waterDripSound = soundPool.load(context,R.raw.nothing,1);
        enemySound = soundPool.load(context,R.raw.enemy,1);
        englishSound = soundPool.load(context,R.raw.englishh,1);
        mathSound = soundPool.load(context,R.raw.math,1);
        clickSound = soundPool.load(context,R.raw.click,1);
        alphabetSound = soundPool.load(context,R.raw.alphabets,1);
        capitalSound = soundPool.load(context,R.raw.capital_letters,1);
        smallSound = soundPool.load(context,R.raw.small_letters,1);
        vowelsSound = soundPool.load(context,R.raw.vowels,1);
        colorsSound = soundPool.load(context,R.raw.colors,1);
        threeLetterWordsSound = soundPool.load(context,R.raw.three_letter_words,1);
        numbersSound = soundPool.load(context,R.raw.numbers,1);
        countingSound = soundPool.load(context,R.raw.counting,1);
        additionSound = soundPool.load(context,R.raw.addition,1);
        shapesSound = soundPool.load(context,R.raw.shapes,1);
        pausedSound = soundPool.load(context,R.raw.pause,1);
        gameOverSound = soundPool.load(context,R.raw.game_over,1);
        // The word clips follow, for instance aaSound from applee, kkSound from kitee and xxSound
        // from xray. They are kept apart from the letter clips that load next.
        aaSound =soundPool.load(context,R.raw.applee,1);
        bbSound =soundPool.load(context,R.raw.ball,1);
        ccSound =soundPool.load(context,R.raw.cat,1);
        ddSound =soundPool.load(context,R.raw.doll,1);
        eeSound =soundPool.load(context,R.raw.egg,1);
        ffSound =soundPool.load(context,R.raw.fish,1);
        ggSound =soundPool.load(context,R.raw.grape,1);
        hhSound =soundPool.load(context,R.raw.hat,1);
        iiSound =soundPool.load(context,R.raw.ink,1);
        jjSound =soundPool.load(context,R.raw.juice,1);
        kkSound =soundPool.load(context,R.raw.kitee,1);
        llSound =soundPool.load(context,R.raw.lolipop,1);
        mmSound =soundPool.load(context,R.raw.mango,1);
        nnSound =soundPool.load(context,R.raw.net,1);
        ooSound =soundPool.load(context,R.raw.orange,1);
        ppSound =soundPool.load(context,R.raw.pencil,1);
        qqSound =soundPool.load(context,R.raw.queen,1);
        rrSound =soundPool.load(context,R.raw.rose,1);
        ssSound =soundPool.load(context,R.raw.star,1);
        ttSound =soundPool.load(context,R.raw.telephone,1);
        uuSound =soundPool.load(context,R.raw.umbrella,1);
        vvSound =soundPool.load(context,R.raw.vegetable,1);
        wwSound =soundPool.load(context,R.raw.watch,1);
        xxSound =soundPool.load(context,R.raw.xray,1);
        yySound =soundPool.load(context,R.raw.yoyo,1);
        zzSound =soundPool.load(context,R.raw.zep,1);
        // These are the plain letter clips used by playSoundA to playSoundZ. The methods near the
        // end named playASound, playBSound and playCSound do not use them.
        aSound = soundPool.load(context,R.raw.a,1);
        bSound = soundPool.load(context,R.raw.b,1);
        cSound = soundPool.load(context,R.raw.c,1);
        dSound = soundPool.load(context,R.raw.d,1);
        eSound = soundPool.load(context,R.raw.e,1);
        fSound = soundPool.load(context,R.raw.f,1);
        gSound = soundPool.load(context,R.raw.g,1);
        hSound = soundPool.load(context,R.raw.h,1);
        iSound = soundPool.load(context,R.raw.i,1);
        jSound = soundPool.load(context,R.raw.j,1);
        kSound = soundPool.load(context,R.raw.k,1);
        lSound = soundPool.load(context,R.raw.l,1);
        mSound = soundPool.load(context,R.raw.m,1);
        nSound = soundPool.load(context,R.raw.n,1);
        oSound = soundPool.load(context,R.raw.o,1);
        pSound = soundPool.load(context,R.raw.p,1);
        qSound = soundPool.load(context,R.raw.q,1);
        rSound = soundPool.load(context,R.raw.r,1);
        sSound = soundPool.load(context,R.raw.s,1);
        tSound = soundPool.load(context,R.raw.t,1);
        uSound = soundPool.load(context,R.raw.u,1);
        vSound = soundPool.load(context,R.raw.v,1);
        wSound = soundPool.load(context,R.raw.w,1);
        xSound = soundPool.load(context,R.raw.x,1);
        ySound = soundPool.load(context,R.raw.y,1);
        zSound = soundPool.load(context,R.raw.z,1);
        zeroSound = soundPool.load(context,R.raw.zero,1);
        // Resource names here do not always match the field names: oneSound loads one_n, fiveSound
        // loads five_n and eightSound loads eightt.
        oneSound = soundPool.load(context,R.raw.one_n,1);
        twoSound = soundPool.load(context,R.raw.two,1);
        threeSound = soundPool.load(context,R.raw.three,1);
        fourSound = soundPool.load(context,R.raw.four,1);
        fiveSound = soundPool.load(context,R.raw.five_n,1);
        sixSound = soundPool.load(context,R.raw.six,1);
        sevenSound = soundPool.load(context,R.raw.seven,1);
        eightSound = soundPool.load(context,R.raw.eightt,1);
        nineSound = soundPool.load(context,R.raw.nine,1);
        tenSound = soundPool.load(context,R.raw.ten,1);
        elevenSound = soundPool.load(context,R.raw.eleven,1);
        twelveSound = soundPool.load(context,R.raw.twelve,1);
        thirteenSound = soundPool.load(context,R.raw.thirteen,1);
        fourteenSound = soundPool.load(context,R.raw.fourteen,1);
        fifteenSound = soundPool.load(context,R.raw.fifteen,1);
        sixteenSound = soundPool.load(context,R.raw.sixteen,1);
        seventeenSound = soundPool.load(context,R.raw.seventeen,1);
        eighteenSound = soundPool.load(context,R.raw.eighteen,1);
        nineteenSound = soundPool.load(context,R.raw.nineteen,1);
        twentySound = soundPool.load(context,R.raw.twenty,1);
        // orangeSound loads orangee, which is separate from the orange resource behind ooSound.
        // playSoundOrange and playSoundOO therefore play different clips.
        blueSound = soundPool.load(context,R.raw.blue,1);
        blackSound = soundPool.load(context,R.raw.black,1);
        greenSound = soundPool.load(context,R.raw.green,1);
        yellowSound = soundPool.load(context,R.raw.yellow,1);
        redSound = soundPool.load(context,R.raw.red,1);
        purpleSound = soundPool.load(context,R.raw.purple,1);
        pinkSound = soundPool.load(context,R.raw.pink,1);
        orangeSound = soundPool.load(context,R.raw.orangee,1);
        greySound = soundPool.load(context,R.raw.grey,1);
        // tapSound and appSound load tap and app. appSound has no link to the applee clip held in
        // aaSound.
        tapSound = soundPool.load(context,R.raw.tap,1);
        appSound = soundPool.load(context,R.raw.app,1);
        addSound = soundPool.load(context,R.raw.add,1);
        bagSound = soundPool.load(context,R.raw.bag,1);
        bigSound = soundPool.load(context,R.raw.big,1);
        catSound = soundPool.load(context,R.raw.cat_tlw,1);
        dadSound = soundPool.load(context,R.raw.dad,1);
        eggSound = soundPool.load(context,R.raw.egg_tlw,1);
        // circleSound reads the resource cirlce and starSound reads starr. ssSound reads star, so
        // playSoundStar and playSoundSS use different resources.
        circleSound = soundPool.load(context,R.raw.cirlce,1);
        ovalSound = soundPool.load(context,R.raw.oval,1);
        rectangleSound = soundPool.load(context,R.raw.rectangle,1);
        squareSound = soundPool.load(context,R.raw.square,1);
        triangleSound = soundPool.load(context,R.raw.triangle,1);
        starSound = soundPool.load(context,R.raw.starr,1);
    }


    /**
     * Every play method passes volume 1 for left and right, priority 0, loop 0 (play once) and
     * rate 1 (normal speed). Each method drops the stream ID that play returns, so a caller cannot
     * later pause or stop that clip. Because soundPool is static, this plays through the pool
     * built by the most recent construction.
     */
    public void playSoundEnemy() {
        soundPool.play(enemySound, 1, 1, 0, 0, 1);

    }

    /**
     * Plays the clip loaded from the resource englishh.
     */
    public void playSoundEnglish() {
        soundPool.play(englishSound, 1, 1, 0, 0, 1);

    }
    public void playSoundMath() {
        soundPool.play(mathSound, 1, 1, 0, 0, 1);

    }

    public void playSoundClick() {
        soundPool.play(clickSound, 1, 1, 0, 0, 1);

    }

    public void playSoundAlphabet() {
        soundPool.play(alphabetSound, 1, 1, 0, 0, 1);

    }

    /**
     * playSoundCapital to playSoundShapes play the topic clips from the constructor's first block,
     * such as capital_letters, small_letters and three_letter_words.
     */
    public void playSoundCapital() {
        soundPool.play(capitalSound,1,1,0,0,1);
    }

    public void playSoundSmall() {
        soundPool.play(smallSound,1,1,0,0,1);
    }

    public void playSoundVowels() {
        soundPool.play(vowelsSound,1,1,0,0,1);
    }

    public void playSoundColors() {
        soundPool.play(colorsSound,1,1,0,0,1);
    }

    public void playSoundThreeLW() {
        soundPool.play(threeLetterWordsSound, 1, 1, 0, 0, 1);
    }

    public void playSoundNumbers() {
        soundPool.play(numbersSound,1,1,0,0,1);
    }

    public void playSoundCounting() {
        soundPool.play(countingSound,1,1,0,0,1);

    }

    public void playSoundAddition() {
        soundPool.play(additionSound,1,1,0,0,1);

    }

    public void playSoundShapes() {
        soundPool.play(shapesSound,1,1,0,0,1);
    }

    /**
     * This clip and the game-over clip below come from the pause and game_over resources.
     */
    public void playSoundPaused()
    {
        soundPool.play(pausedSound,1,1,0,0,1);
    }

    public void playSoundGameOver()
    {
        soundPool.play(gameOverSound,1,1,0,0,1);
    }

    /**
     * playSoundAA to playSoundZZ play the word clips, for example applee here and zep for
     * playSoundZZ. They do not play the letter clips of playSoundA to playSoundZ.
     */
    public void playSoundAA()
    {
        soundPool.play(aaSound,1,1,0,0,1);
    }

    public void playSoundBB()
    {
        soundPool.play(bbSound,1,1,0,0,1);
    }

    public void playSoundCC()
    {
        // Plays resource cat. playSoundCat plays the cat_tlw clip instead.
        soundPool.play(ccSound,1,1,0,0,1);
    }

    public void playSoundDD()
    {
        soundPool.play(ddSound,1,1,0,0,1);
    }


    public void playSoundEE()
    {
        // Plays resource egg. playSoundEgg plays the egg_tlw clip instead.
        soundPool.play(eeSound,1,1,0,0,1);
    }

    public void playSoundFF()
    {
        soundPool.play(ffSound,1,1,0,0,1);
    }

    public void playSoundGG()
    {
        soundPool.play(ggSound,1,1,0,0,1);
    }
    public void playSoundHH()
    {
        soundPool.play(hhSound,1,1,0,0,1);
    }
    public void playSoundII()
    {
        soundPool.play(iiSound,1,1,0,0,1);
    }
    public void playSoundJJ()
    {
        soundPool.play(jjSound,1,1,0,0,1);
    }
    public void playSoundKK()
    {
        soundPool.play(kkSound,1,1,0,0,1);
    }
    public void playSoundLL()
    {
        // Plays the clip from the resource lolipop.
        soundPool.play(llSound,1,1,0,0,1);
    }
    public void playSoundMM()
    {
        soundPool.play(mmSound,1,1,0,0,1);
    }
    public void playSoundNN()
    {
        soundPool.play(nnSound,1,1,0,0,1);
    }
    public void playSoundOO()
    {
        // Plays resource orange. playSoundOrange uses orangee.
        soundPool.play(ooSound,1,1,0,0,1);
    }
    public void playSoundPP()
    {
        soundPool.play(ppSound,1,1,0,0,1);
    }
    public void playSoundQQ()
    {
        soundPool.play(qqSound,1,1,0,0,1);
    }
    public void playSoundRR()
    {
        soundPool.play(rrSound,1,1,0,0,1);
    }
    public void playSoundSS()
    {
        // Plays resource star. playSoundStar uses starr.
        soundPool.play(ssSound,1,1,0,0,1);
    }
    public void playSoundTT()
    {
        soundPool.play(ttSound,1,1,0,0,1);
    }
    public void playSoundUU()
    {
        soundPool.play(uuSound,1,1,0,0,1);
    }
    public void playSoundVV()
    {
        soundPool.play(vvSound,1,1,0,0,1);
    }
    public void playSoundWW()
    {
        soundPool.play(wwSound,1,1,0,0,1);
    }
    public void playSoundXX()
    {
        soundPool.play(xxSound,1,1,0,0,1);
    }

    public void playSoundYY()
    {
        soundPool.play(yySound,1,1,0,0,1);
    }

    public void playSoundZZ()
    {
        soundPool.play(zzSound,1,1,0,0,1);
    }


    /**
     * playSoundA to playSoundZ play the letter clips a to z. playASound near the end has a similar
     * name but passes waterDripSound.
     */
    public void playSoundA()
    {
        soundPool.play(aSound,1,1,0,0,1);
    }
    public void playSoundB()
    {
        soundPool.play(bSound,1,1,0,0,1);
    }
    public void playSoundC()
    {
        soundPool.play(cSound,1,1,0,0,1);
    }
    public void playSoundD()
    {
        soundPool.play(dSound,1,1,0,0,1);
    }
    public void playSoundE()
    {
        soundPool.play(eSound,1,1,0,0,1);
    }
    public void playSoundF()
    {
        soundPool.play(fSound,1,1,0,0,1);
    }
    public void playSoundG()
    {
        soundPool.play(gSound,1,1,0,0,1);
    }
    public void playSoundH()
    {
        soundPool.play(hSound,1,1,0,0,1);
    }
    public void playSoundI()
    {
        soundPool.play(iSound,1,1,0,0,1);
    }
    public void playSoundJ()
    {
        soundPool.play(jSound,1,1,0,0,1);
    }

    public void playSoundK()
    {
        soundPool.play(kSound,1,1,0,0,1);
    }

    public void playSoundL()
    {
        soundPool.play(lSound,1,1,0,0,1);
    }

    public void playSoundM()
    {
        soundPool.play(mSound,1,1,0,0,1);
    }

    public void playSoundN()
    {
        soundPool.play(nSound,1,1,0,0,1);
    }

    public void playSoundO()
    {
        soundPool.play(oSound,1,1,0,0,1);
    }

    public void playSoundP()
    {
        soundPool.play(pSound,1,1,0,0,1);
    }

    public void playSoundQ()
    {
        soundPool.play(qSound,1,1,0,0,1);
    }

    public void playSoundR()
    {
        soundPool.play(rSound,1,1,0,0,1);
    }
    public void playSoundS()
    {
        soundPool.play(sSound,1,1,0,0,1);
    }
    public void playSoundT()
    {
        soundPool.play(tSound,1,1,0,0,1);
    }
    public void playSoundU()
    {
        soundPool.play(uSound,1,1,0,0,1);
    }
    public void playSoundV()
    {
        soundPool.play(vSound,1,1,0,0,1);
    }
    public void playSoundW()
    {
        soundPool.play(wSound,1,1,0,0,1);
    }
    public void playSoundX()
    {
        soundPool.play(xSound,1,1,0,0,1);
    }
    public void playSoundY()
    {
        soundPool.play(ySound,1,1,0,0,1);
    }
    public void playSoundZ()
    {
        soundPool.play(zSound,1,1,0,0,1);
    }


    /**
     * Counting clips run from here to playSoundTwenty. playSoundOne to playSoundFive play number
     * clips, unlike playOneSound to playFiveSound at the end of the class.
     */
    public void playSoundZero() {
        soundPool.play(zeroSound,1,1,0,0,1);
    }

    public void playSoundOne() {
        // Uses oneSound, which is loaded from one_n.
        soundPool.play(oneSound,1,1,0,0,1);
    }

    public void playSoundTwo() {
        soundPool.play(twoSound,1,1,0,0,1);

    }

    public void playSoundThree() {
        soundPool.play(threeSound,1,1,0,0,1);
    }

    public void playSoundFour() {
        soundPool.play(fourSound,1,1,0,0,1);
    }

    public void playSoundFive() {
        soundPool.play(fiveSound,1,1,0,0,1);
    }

    public void playSoundSix() {
        soundPool.play(sixSound,1,1,0,0,1);
    }

    public void playSoundSeven() {
        soundPool.play(sevenSound,1,1,0,0,1);
    }

    public void playSoundEight() {
        soundPool.play(eightSound,1,1,0,0,1);
    }
    public void playSoundNine() {
        soundPool.play(nineSound,1,1,0,0,1);
    }

    public void playSoundTen() {
        soundPool.play(tenSound,1,1,0,0,1);
    }

    public void playSoundEleven() {
        soundPool.play(elevenSound,1,1,0,0,1);
    }

    public void playSoundTwelve() {
        soundPool.play(twelveSound,1,1,0,0,1);
    }

    public void playSoundThirteen() {
        soundPool.play(thirteenSound,1,1,0,0,1);
    }

    public void playSoundFourteen() {
        soundPool.play(fourteenSound,1,1,0,0,1);
    }

    public void playSoundFifteen() {
        soundPool.play(fifteenSound,1,1,0,0,1);
    }

    public void playSoundSixteen() {
        soundPool.play(sixteenSound,1,1,0,0,1);
    }

    public void playSoundSeventeen() {
        soundPool.play(seventeenSound,1,1,0,0,1);
    }

    public void playSoundEighteen() {
        soundPool.play(eighteenSound,1,1,0,0,1);
    }

    public void playSoundNineteen() {
        soundPool.play(nineteenSound,1,1,0,0,1);
    }

    public void playSoundTwenty() {
        soundPool.play(twentySound,1,1,0,0,1);
    }

    /**
     * The shape clips load after the three-letter words in the constructor. Their play methods
     * follow the same fixed settings as every other method.
     */
    public void playSoundCircle() {
        soundPool.play(circleSound,1,1,0,0,1);
    }
    public void playSoundOval() {
        soundPool.play(ovalSound,1,1,0,0,1);
    }
    public void playSoundRectangle() {
        soundPool.play(rectangleSound,1,1,0,0,1);
    }

    public void playSoundSquare() {
        soundPool.play(squareSound,1,1,0,0,1);
    }
    public void playSoundTriangle() {
        soundPool.play(triangleSound,1,1,0,0,1);
    }

    /**
     * Plays the starr clip, not the star clip that playSoundSS plays.
     */
    public void playSoundStar() {
        soundPool.play(starSound,1,1,0,0,1);
    }

    public void playSoundTap() {
        soundPool.play(tapSound,1,1,0,0,1);
    }

    /**
     * Plays the app resource, not the applee word clip that playSoundAA plays.
     */
    public void playSoundApp() {
        soundPool.play(appSound,1,1,0,0,1);
    }
    /**
     * playSoundAdd to playSoundEgg play the three-letter-word clips. playSoundCat and playSoundEgg
     * use the _tlw resources.
     */
    public void playSoundAdd()
    {
        soundPool.play(addSound,1,1,0,0,1);
    }

    public void playSoundBag()
    {
        soundPool.play(bagSound,1,1,0,0,1);
    }

    public void playSoundBig()
    {
        soundPool.play(bigSound,1,1,0,0,1);
    }

    public void playSoundCat()
    {
        soundPool.play(catSound,1,1,0,0,1);
    }

    public void playSoundDad()
    {
        soundPool.play(dadSound,1,1,0,0,1);
    }

    public void playSoundEgg()
    {
        soundPool.play(eggSound,1,1,0,0,1);
    }


    /**
     * The color methods follow. Each plays one clip from the constructor's color block, loaded
     * between the number clips and the tap clip.
     */
    public void playSoundOrange()
    {
        soundPool.play(orangeSound,1,1,0,0,1);
    }

    public void playSoundPink()
    {
        soundPool.play(pinkSound,1,1,0,0,1);
    }

    public void playSoundPurple()
    {
        soundPool.play(purpleSound,1,1,0,0,1);
    }

    public void playSoundRed()
    {
        soundPool.play(redSound,1,1,0,0,1);
    }

    public void playSoundYellow()
    {
        soundPool.play(yellowSound,1,1,0,0,1);
    }

    public void playSoundGrey()
    {
        soundPool.play(greySound,1,1,0,0,1);
    }

    public void playSoundBlack()
    {
        soundPool.play(blackSound,1,1,0,0,1);
    }

    public void playSoundBlue()
    {
        soundPool.play(blueSound,1,1,0,0,1);
    }

    public void playSoundGreen()
    {
        soundPool.play(greenSound,1,1,0,0,1);
    }

    /**
     * This is the only method named after the clip it plays. The returned stream ID is dropped
     * here too.
     */
    public void playWaterDripSound() {
        soundPool.play(waterDripSound,1,1,0,0,1);
    }

    /**
     * This method and the eight after it play waterDripSound, the same clip as playWaterDripSound().
     * None of them plays a letter or number clip.
     */
    public void playWrongSound() {
        soundPool.play(waterDripSound,1,1,0,0,1);
    }

    public void playASound() {
        soundPool.play(waterDripSound,1,1,0,0,1);
    }

    public void playBSound() {
        soundPool.play(waterDripSound,1,1,0,0,1);
    }

    public void playCSound() {
        soundPool.play(waterDripSound,1,1,0,0,1);
    }

    /**
     * playSoundOne is the method that plays the one_n number clip. This method passes
     * waterDripSound.
     */
    public void playOneSound() {
        soundPool.play(waterDripSound,1,1,0,0,1);
    }
    public void playTwoSound() {
        soundPool.play(waterDripSound,1,1,0,0,1);
    }
    public void playThreeSound() {
        soundPool.play(waterDripSound,1,1,0,0,1);
    }
    public void playFourSound() {
        soundPool.play(waterDripSound,1,1,0,0,1);
    }
    public void playFiveSound() {
        // This is the last method that shares waterDripSound. Repointing that field's load changes
        // what all ten of these methods play.
        soundPool.play(waterDripSound,1,1,0,0,1);
    }
}
