/*
 * Picks one settings profile for the running package and stores it in public static fields.
 * StartTypeApp reads the activity's package name and walks a fixed if/else chain of string
 * literals. The first exact match assigns the ad identifier strings, the key string, the layout
 * flags, the starting page, the color and up to two TypeReference values. Fields that a branch
 * does not name keep their initializer values. A package that matches no literal changes nothing,
 * so the initializers act as the fallback profile. Callers must run StartTypeApp before reading
 * these fields, or they see only the initial values.
 */
package com.bridanor.chm;

import android.app.Activity;

/**
 * Holds only static fields and one static method, so no instance is needed and every value is
 * shared by the whole process. The fields are neither volatile nor guarded by a lock, so a write
 * made on one thread is only guaranteed visible to another thread after some synchronizing action,
 * such as starting that thread after StartTypeApp returns.
 */
public class TypeApp {
    /**
     * Every branch of StartTypeApp assigns this field and adsInterstitialID, so after any match
     * neither one still holds its initializer value.
     */
    public static String adsID = "";
    public static String adsInterstitialID = "";
    /**
     * Assigned by all branches but one, so for almost every matched package this initializer value
     * is overwritten.
     */
    public static String base64PublicKey = "";
    /**
     * Only the com.bridanor.interpretationkathiren branch sets this to false. Every other branch
     * sets it to true, so an unmatched package, which keeps this initializer, ends up with the
     * same value as the common case.
     */
    public static boolean isRight = true;
    /**
     * Several branches never mention this flag, for example com.bridanor.bookdreams and
     * com.bridanor.intelligent. Those packages inherit true from here. Only branches that
     * explicitly assign false change it.
     */
    public static boolean isViewNumber = true;
    /**
     * Has no initializer, so Java gives it 0 until StartTypeApp runs, and an unmatched package
     * also leaves it at 0. Every branch assigns it, and the only values used are -1 and 0.
     */
    public static int pageStart;
    /**
     * Written as a 32-bit hexadecimal int literal whose top byte is 0xFF, so Java stores it as a
     * negative int: 0xFF33B5E5 equals -13388315. Every branch overwrites it, so this value
     * survives only when no package matches.
     */
    public static int defColor = 0xFF33B5E5;
    /**
     * Branches that omit this flag, such as com.bridanor.intelligent or com.bridanor.benefits,
     * keep false from here. Several other branches assign false explicitly, which gives the same
     * result.
     */
    public static boolean isParts = false;
    /**
     * A compile-time constant, so any class that reads it has 5000 copied into its own compiled
     * code. After changing it, those reading classes must be recompiled as well, not just this
     * one.
     */
    public static final int MaxPage = 5000;
    /**
     * Stays None for any package whose branch does not name a reference, and for a package that
     * matches no branch.
     */
    public static TypeReference reference1 = TypeReference.None;
    /**
     * In every branch shown here, reference2 is assigned only alongside reference1, and each time
     * reference1 is Omelketab. So reference2 is never non-None while reference1 is None.
     */
    public static TypeReference reference2 = TypeReference.None;

    /**
     * The constants carry no fields or methods of their own. None is the initial value of both
     * reference slots. Their ordinal values follow this declaration order, so reordering or
     * inserting constants changes ordinal() for any code that stores or compares those numbers.
     */
    public enum TypeReference {
        None,
        Omelketab,
        Dorar,
        Qurankareem,
        Islamspirit,
        AlEman,
        DarAlIslam,
        AhlAlhdeeth,
        IslamicAffairsKuwait
    }

    /**
     * The activity must be non-null, because getPackageName is called on it at once. Matching uses
     * String.equals, so it is exact and case-sensitive; a name differing only in letter case
     * selects no branch. Because a process has one package name, a repeat call picks the same
     * branch and rewrites the same values. Fields that branch omits are not reset, so they keep
     * whatever they held before.
     */
    public static void StartTypeApp(Activity activity){
        // The package name is the only input. Nothing else from the activity, such as its intent
        // or saved state, affects which profile is chosen.
        String strPackage = activity.getPackageName();

        if(strPackage.equals("com.bridanor.interpretationkathiren")){
            // Besides being the only branch with isRight false, this branch names no
            // TypeReference, so both reference slots remain None.
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = false;
            isViewNumber = true;
            pageStart = -1;
            defColor = 0xFF40260B;
            isParts = true;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }else if (strPackage.equals("com.bridanor.Interpretationkathir")){
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            isViewNumber = true;
            pageStart = -1;
            defColor = 0xFF4F392B;
            isParts = true;
            reference1 = TypeReference.Omelketab;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }else if (strPackage.equals("com.bridanor.bookdreams")){
            // Example trace for package com.bridanor.bookdreams: isRight true, isViewNumber true
            // (not assigned, so the initializer holds), pageStart 0, isParts false, reference1 and
            // reference2 None.
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            pageStart = 0;
            isParts = false;
            defColor = 0xFF2A677A;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }else if (strPackage.equals("com.bridanor.interpretationjalalain")){
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            isViewNumber = true;
            pageStart = -1;
            defColor = 0xFF1F201B;
            isParts = true;
            reference1 = TypeReference.Omelketab;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }else if (strPackage.equals("com.bridanor.sahihbukhari")){
            // One of the branches that fills both reference slots: reference1 becomes Omelketab
            // and reference2 becomes Dorar.
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            isViewNumber = true;
            pageStart = -1;
            defColor = 0xFF684446;
            isParts = true;
            reference1 = TypeReference.Omelketab;
            reference2 = TypeReference.Dorar;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }else if (strPackage.equals("com.bridanor.sanarabs")){
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            isViewNumber = true;
            pageStart = -1;
            defColor = 0xFF194836;
            isParts = true;
            reference1 = TypeReference.Islamspirit;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }else if (strPackage.equals("com.bridanor.intelligent")){
            // Assigns neither isViewNumber, isParts nor any reference. The result is therefore
            // isViewNumber true, isParts false and both references None, all taken from the
            // initializers.
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            pageStart = 0;
            defColor = 0xFFB5830B;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }else if (strPackage.equals("com.bridanor.storiesthousand")){
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            isViewNumber = false;
            pageStart = -1;
            defColor = 0xFF3F65AC;
            isParts = false;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }else if (strPackage.equals("com.bridanor.fortynuclearnote")){
            // Sets reference1 to AhlAlhdeeth but leaves isViewNumber and isParts unassigned, so
            // those two resolve to true and false.
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            pageStart = -1;
            defColor = 0xFF4C1B14;
            reference1 = TypeReference.AhlAlhdeeth;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }else if (strPackage.equals("com.bridanor.bookappearancesreasons")){
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            isViewNumber = true;
            pageStart = -1;
            defColor = 0xFF687428;
            isParts = false;
            reference1 = TypeReference.Omelketab;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }else if (strPackage.equals("com.bridanor.tabariinterpretation")){
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            isViewNumber = true;
            pageStart = -1;
            defColor = 0xFF0F1E01;
            isParts = true;
            reference1 = TypeReference.Omelketab;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }else if (strPackage.equals("com.bridanor.qurtubiinterpretation")){
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            isViewNumber = true;
            pageStart = -1;
            defColor = 0xFF4E0005;
            isParts = true;
            reference1 = TypeReference.Omelketab;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }else if (strPackage.equals("com.bridanor.bookgoalssonmalik")){
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            isViewNumber = true;
            pageStart = -1;
            defColor = 0xFF5F372D;
            isParts = false;
            reference1 = TypeReference.Omelketab;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }else if (strPackage.equals("com.bridanor.saadiinterpretation")){
            // Another branch that fills both slots, here with Omelketab first and Qurankareem
            // second. The flags match the single-reference branches around it.
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            isViewNumber = true;
            pageStart = -1;
            defColor = 0xFF374F00;
            isParts = true;
            reference1 = TypeReference.Omelketab;
            reference2 = TypeReference.Qurankareem;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }else if (strPackage.equals("com.bridanor.riadrighteous")){
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            pageStart = 0;
            defColor = 0xFF64250C;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }else if (strPackage.equals("com.bridanor.bookalrraheqalmakhtom")){
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            isViewNumber = true;
            pageStart = -1;
            defColor = 0xFF4E281F;
            isParts = false;
            reference1 = TypeReference.Islamspirit;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }else if (strPackage.equals("com.bridanor.oceandictionary")){
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            isViewNumber = true;
            pageStart = -1;
            defColor = 0xFF312B1C;
            isParts = true;
            reference1 = TypeReference.Omelketab;
            reference2 = TypeReference.Dorar;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }else if (strPackage.equals("com.bridanor.sonnaltermize")){
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            isViewNumber = true;
            pageStart = -1;
            defColor = 0xFF17310C;
            isParts = true;
            reference1 = TypeReference.Omelketab;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }else if (strPackage.equals("com.bridanor.mothershafei")){
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            isViewNumber = true;
            pageStart = -1;
            defColor = 0xFF48474F;
            isParts = true;
            reference1 = TypeReference.Omelketab;
            reference2 = TypeReference.AlEman;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }else if (strPackage.equals("com.bridanor.propheticmedicine")){
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            pageStart = 0;
            defColor = 0xFF404241;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }else if (strPackage.equals("com.bridanor.sahihmuslim")){
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            isViewNumber = true;
            pageStart = -1;
            defColor = 0xFF1E1806;
            isParts = true;
            reference1 = TypeReference.Omelketab;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }else if (strPackage.equals("com.bridanor.bookscrooges")){
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            pageStart = 0;
            defColor = 0xFF726151;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }else if (strPackage.equals("com.bridanor.musnadimamshafei")){
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            isViewNumber = true;
            pageStart = -1;
            defColor = 0xFF623724;
            isParts = true;
            reference1 = TypeReference.Omelketab;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }else if (strPackage.equals("com.bridanor.siratibnhisham")){
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            isViewNumber = true;
            pageStart = -1;
            // This color value is also used by other branches, including com.bridanor.sanarabs and
            // com.bridanor.shadowsquran. defColor is therefore not unique per package and cannot
            // identify a profile.
            defColor = 0xFF194836;
            isParts = true;
            reference1 = TypeReference.Omelketab;
            reference2 = TypeReference.AhlAlhdeeth;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }else if (strPackage.equals("com.bridanor.seatears")){
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            isViewNumber = false;
            pageStart = 0;
            defColor = 0xFF163D45;
            isParts = false;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }else if (strPackage.equals("com.bridanor.upholsteredlanguage")){
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            isViewNumber = true;
            pageStart = -1;
            defColor = 0xFF02840C;
            isParts = false;
            reference1 = TypeReference.Islamspirit;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }else if (strPackage.equals("com.bridanor.qasasquran")){
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            isViewNumber = false;
            pageStart = 0;
            defColor = 0xFF4F4C00;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }else if (strPackage.equals("com.bridanor.fortynuclear")){
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            pageStart = 0;
            defColor = 0xFF085C81;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }else if (strPackage.equals("com.bridanor.sunanibnmajah")){
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            isViewNumber = true;
            pageStart = -1;
            defColor = 0xFF0B0C07;
            isParts = true;
            reference1 = TypeReference.Omelketab;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }else if (strPackage.equals("com.bridanor.benefits")){
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            pageStart = 0;
            defColor = 0xFF2B1421;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }else if (strPackage.equals("com.bridanor.prophetsstoriesfull")){
            // isViewNumber is false and pageStart is 0, while isParts is true and both references
            // are set. The code applies no rule linking these flags, so any combination can
            // appear.
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            isViewNumber = false;
            pageStart = 0;
            defColor = 0xFF4B8788;
            isParts = true;
            reference1 = TypeReference.Omelketab;
            reference2 = TypeReference.DarAlIslam;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }else if (strPackage.equals("com.bridanor.fools")){
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            pageStart = 0;
            defColor = 0xFF917164;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }else if (strPackage.equals("com.bridanor.shadowsquran")){
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            isViewNumber = false;
            pageStart = -1;
            defColor = 0xFF194836;
            isParts = true;
            reference1 = TypeReference.Omelketab;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }else if (strPackage.equals("com.bridanor.mediatorlexicon")){
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            isViewNumber = true;
            pageStart = -1;
            defColor = 0xFF073F02;
            isParts = false;
            reference1 = TypeReference.Islamspirit;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }else if (strPackage.equals("com.bridanor.pathspeace")){
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            isViewNumber = false;
            pageStart = -1;
            defColor = 0xFF8F5629;
            isParts = true;
            reference1 = TypeReference.Omelketab;
        }else if (strPackage.equals("com.bridanor.bookspirit")){
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            isViewNumber = true;
            pageStart = -1;
            defColor = 0xFF5F1D05;
            isParts = true;
            reference1 = TypeReference.Omelketab;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }else if (strPackage.equals("com.bridanor.lexiconlinguisticdifferences")){
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            isViewNumber = true;
            pageStart = -1;
            defColor = 0xFF2F1214;
            isParts = false;
            reference1 = TypeReference.Islamspirit;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }else if (strPackage.equals("com.bridanor.bookcollectorscience")){
            // With isViewNumber false, isParts false and pageStart 0, the only assigned fields
            // that separate this profile from com.bridanor.qasasquran are the color and
            // reference1.
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            isViewNumber = false;
            pageStart = 0;
            defColor = 0xFF0076D8;
            isParts = false;
            reference1 = TypeReference.Omelketab;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }else if (strPackage.equals("com.bridanor.miraclesofhealing")){
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            isViewNumber = false;
            pageStart = -1;
            defColor = 0xFF6186B3;
            isParts = true;
            reference1 = TypeReference.Omelketab;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }else if (strPackage.equals("com.bridanor.monotheism")){
            // Like com.bridanor.benefits and com.bridanor.fools, this branch assigns only the
            // fields that every branch must set, plus the key. All the optional fields keep their
            // initializer values.
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            pageStart = 0;
            defColor = 0xFF385CC3;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }else if (strPackage.equals("com.bridanor.biographyprophet")){
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            pageStart = 0;
            defColor = 0xFF003226;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }else if (strPackage.equals("com.bridanor.omarbinabdulaziz")){
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            isViewNumber = false;
            pageStart = 0;
            defColor = 0xFF451707;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }else if (strPackage.equals("com.bridanor.basisrhetoric")){
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            isViewNumber = true;
            pageStart = -1;
            defColor = 0xFF6C0206;
            isParts = false;
            reference1 = TypeReference.Islamspirit;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }else if (strPackage.equals("com.bridanor.summaryarabicgrammar")){
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            pageStart = 0;
            defColor = 0xFF014689;
            // Sets reference1 but leaves isViewNumber at true and isParts at false from the
            // initializers, with pageStart 0.
            reference1 = TypeReference.Omelketab;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }else if (strPackage.equals("com.bridanor.bookhistorycaliphs")){
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            isViewNumber = false;
            pageStart = -1;
            defColor = 0xFF67360D;
            isParts = true;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }else if (strPackage.equals("com.bridanor.knowingkoran")){
            // Combines isParts false with two references, which shows that the reference slots are
            // set independently of isParts.
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            isViewNumber = true;
            pageStart = 0;
            defColor = 0xFF103794;
            isParts = false;
            reference1 = TypeReference.Omelketab;
            reference2 = TypeReference.AlEman;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }else if (strPackage.equals("com.bridanor.mukhtarasahah")){
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            isViewNumber = true;
            pageStart = -1;
            defColor = 0xFF031E3B;
            isParts = false;
            reference1 = TypeReference.Islamspirit;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }else if (strPackage.equals("com.bridanor.fullofhistory")){
            // Assigns exactly the same values as the com.bridanor.siratibnhisham branch. The two
            // packages end with identical field values, color and references included.
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            isViewNumber = true;
            pageStart = -1;
            defColor = 0xFF194836;
            isParts = true;
            reference1 = TypeReference.Omelketab;
            reference2 = TypeReference.AhlAlhdeeth;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }else if (strPackage.equals("com.bridanor.bookrepent")){
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            isViewNumber = true;
            pageStart = -1;
            defColor = 0xFF0C5212;
            isParts = true;
            reference1 = TypeReference.Omelketab;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }else if (strPackage.equals("com.bridanor.booklightsstatement")){
            // Last branch of the chain. A package name that gets past this test matches nothing,
            // and the method returns with no field changed: pageStart stays 0, both references
            // stay None and the strings keep their initializers.
            adsID = "YOUR_ADS_ID";
            adsInterstitialID = "YOUR_ADS_INTERSTITIAL_ID";
            isRight = true;
            isViewNumber = true;
            pageStart = -1;
            defColor = 0xFF9AB244;
            isParts = false;
            reference1 = TypeReference.AhlAlhdeeth;
            base64PublicKey = "YOUR_BASE64_PUBLIC_KEY";
        }
    }
}
