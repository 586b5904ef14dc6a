/*
 * Builds a fixed set of static composable-lambda objects, each from one q0.f_2.c call that takes
 * an int key, a body object and false. The bodies come from four numbered body classes
 * (LambdaBodies, LambdaContents, ChatLambdaContents, ChatLambdaBodies) and from SettingsLabel,
 * which takes a label string instead of a number. Since every field is static final, all readers
 * share one object per field for the life of the class. FileSectionContent reads lambda4 through
 * lambda10 directly, and the getters below return some of the other fields.
 */
package app.chat;

import app.ui.LambdaBodies;
import app.ui.LambdaContents;

// Shared composable lambda instances, each created once with its fixed group key.
public abstract class ComposableLambdaKeys {
    /**
     * Every field down to lambda87 has this shape, and the third argument is false in all of them.
     * No two fields pass the same number to the same body class. Taken together, LambdaBodies gets
     * every number from 3 to 29 and LambdaContents every number from 12 to 29.
     */
    public static final q0.b_2 lambda1 = q0.f_2.c(-488914106, new LambdaBodies(3), false);

    public static final q0.b_2 lambda2 = q0.f_2.c(-1603050004, new LambdaBodies(5), false);

    public static final q0.b_2 lambda3 = q0.f_2.c(775133735, new LambdaBodies(11), false);

    /**
     * FileSectionContent reads this in its showFolders branch and pairs it with a StateUpdateTask
     * over the picked-file and loading states.
     */
    public static final q0.b_2 lambda4 = q0.f_2.c(-1871523948, new LambdaContents(22), false);

    /**
     * FileSectionContent uses this only when showFolders and showFiles are both true. There it is
     * paired with a ResultUpdater that is rebuilt whenever the check on its ChatGroup reports
     * true.
     */
    public static final q0.b_2 lambda5 = q0.f_2.c(537453295, new LambdaContents(29), false);

    /**
     * lambda6, lambda7 and lambda8 belong to the same showFiles branch of FileSectionContent. Each
     * is paired with a StateUpdateTask over a different state plus the shared loading state, with
     * task numbers 17, 18 and 19.
     */
    public static final q0.b_2 lambda6 = q0.f_2.c(1278263654, new ChatLambdaContents(2), false);

    public static final q0.b_2 lambda7 = q0.f_2.c(-2064365977, new ChatLambdaContents(8), false);

    public static final q0.b_2 lambda8 = q0.f_2.c(-1112028312, new ChatLambdaContents(15), false);

    /**
     * FileSectionContent uses this when showFolders is true but showFiles is false, paired with
     * StateUpdateTask number 20.
     */
    public static final q0.b_2 lambda9 = q0.f_2.c(1312122936, new ChatLambdaContents(16), false);

    /**
     * FileSectionContent uses this on every non-skipped pass, whatever showFolders and showFiles
     * are.
     */
    public static final q0.b_2 lambda10 = q0.f_2.c(1022908025, new ChatLambdaContents(17), false);

    /**
     * The fields from here on are public, so callers can reach them directly or, for some, through
     * the getters further down; both routes return the same instance.
     */
    public static final q0.b_2 lambda11 = q0.f_2.c(-1706724072, new LambdaBodies(9), false);

    public static final q0.b_2 lambda12 = q0.f_2.c(-514336881, new LambdaBodies(16), false);

    public static final q0.b_2 lambda13 = q0.f_2.c(2021175440, new LambdaBodies(21), false);

    public static final q0.b_2 lambda14 = q0.f_2.c(-1388409385, new LambdaBodies(29), false);

    /**
     * lambda15 and lambda16 take ChatLambdaContents numbers 5 and 12, which the run starting at
     * lambda57 skips.
     */
    public static final q0.b_2 lambda15 = q0.f_2.c(-1271018685, new ChatLambdaContents(5), false);

    public static final q0.b_2 lambda16 = q0.f_2.c(-2075433950, new ChatLambdaContents(12), false);

    /**
     * lambda17 to lambda19 are the only ChatLambdaBodies entries before lambda56. They hold
     * numbers 16, 22 and 23, which the later run skips.
     */
    public static final q0.b_2 lambda17 = q0.f_2.c(373620628, new ChatLambdaBodies(16), false);

    public static final q0.b_2 lambda18 = q0.f_2.c(-27093621, new ChatLambdaBodies(22), false);

    public static final q0.b_2 lambda19 = q0.f_2.c(1704570391, new ChatLambdaBodies(23), false);

    /**
     * From lambda20 to lambda55 the LambdaBodies and LambdaContents numbers each rise with the
     * field number, filling the numbers that lambda1 to lambda14 did not take.
     */
    public static final q0.b_2 lambda20 = q0.f_2.c(95739861, new LambdaBodies(4), false);

    public static final q0.b_2 lambda21 = q0.f_2.c(1994776773, new LambdaContents(12), false);

    public static final q0.b_2 lambda22 = q0.f_2.c(-957499176, new LambdaBodies(6), false);

    public static final q0.b_2 lambda23 = q0.f_2.c(-667292794, new LambdaContents(13), false);

    public static final q0.b_2 lambda24 = q0.f_2.c(-1466224182, new LambdaContents(14), false);

    public static final q0.b_2 lambda25 = q0.f_2.c(675398553, new LambdaBodies(7), false);

    public static final q0.b_2 lambda26 = q0.f_2.c(965604935, new LambdaContents(15), false);

    public static final q0.b_2 lambda27 = q0.f_2.c(1828296919, new LambdaContents(16), false);

    public static final q0.b_2 lambda28 = q0.f_2.c(-1986671014, new LambdaBodies(8), false);

    public static final q0.b_2 lambda29 = q0.f_2.c(699465752, new LambdaBodies(10), false);

    public static final q0.b_2 lambda30 = q0.f_2.c(-1696464632, new LambdaContents(17), false);

    public static final q0.b_2 lambda31 = q0.f_2.c(1068016150, new LambdaContents(18), false);

    public static final q0.b_2 lambda32 = q0.f_2.c(-1539443360, new LambdaBodies(12), false);

    public static final q0.b_2 lambda33 = q0.f_2.c(-578823095, new LambdaBodies(13), false);

    public static final q0.b_2 lambda34 = q0.f_2.c(-353773285, new LambdaBodies(14), false);

    public static final q0.b_2 lambda35 = q0.f_2.c(-1962603815, new LambdaBodies(15), false);

    public static final q0.b_2 lambda36 = q0.f_2.c(-63566903, new LambdaContents(19), false);

    public static final q0.b_2 lambda37 = q0.f_2.c(-1594053417, new LambdaContents(20), false);

    public static final q0.b_2 lambda38 = q0.f_2.c(-1438237120, new LambdaContents(21), false);

    public static final q0.b_2 lambda39 = q0.f_2.c(1279124444, new LambdaBodies(17), false);

    public static final q0.b_2 lambda40 = q0.f_2.c(-329706086, new LambdaBodies(18), false);

    public static final q0.b_2 lambda41 = q0.f_2.c(1569330826, new LambdaContents(23), false);

    public static final q0.b_2 lambda42 = q0.f_2.c(38844312, new LambdaContents(24), false);

    public static final q0.b_2 lambda43 = q0.f_2.c(1109318550, new LambdaBodies(19), false);

    public static final q0.b_2 lambda44 = q0.f_2.c(-1519787624, new LambdaBodies(20), false);

    public static final q0.b_2 lambda45 = q0.f_2.c(1515781800, new LambdaContents(25), false);

    public static final q0.b_2 lambda46 = q0.f_2.c(-1946254935, new LambdaContents(26), false);

    public static final q0.b_2 lambda47 = q0.f_2.c(-1552751017, new LambdaBodies(22), false);

    public static final q0.b_2 lambda48 = q0.f_2.c(113110105, new LambdaBodies(23), false);

    public static final q0.b_2 lambda49 = q0.f_2.c(-1146287767, new LambdaContents(27), false);

    public static final q0.b_2 lambda50 = q0.f_2.c(-313357206, new LambdaContents(28), false);

    public static final q0.b_2 lambda51 = q0.f_2.c(163905292, new LambdaBodies(24), false);

    public static final q0.b_2 lambda52 = q0.f_2.c(-122102461, new LambdaBodies(25), false);

    public static final q0.b_2 lambda53 = q0.f_2.c(-647563395, new LambdaBodies(26), false);

    public static final q0.b_2 lambda54 = q0.f_2.c(1994014424, new LambdaBodies(27), false);

    public static final q0.b_2 lambda55 = q0.f_2.c(1713044441, new LambdaBodies(28), false);

    /**
     * lambda56 through lambda87 use only the two Chat body classes, with numbers rising within
     * each class. Together with lambda6–lambda10 and lambda15–lambda19, they cover
     * ChatLambdaContents 0 to 17 and ChatLambdaBodies 0 to 23 with no gaps.
     */
    public static final q0.b_2 lambda56 = q0.f_2.c(-916061733, new ChatLambdaBodies(0), false);

    public static final q0.b_2 lambda57 = q0.f_2.c(90257532, new ChatLambdaContents(0), false);

    public static final q0.b_2 lambda58 = q0.f_2.c(-1201811877, new ChatLambdaContents(1), false);

    public static final q0.b_2 lambda59 = q0.f_2.c(-949025126, new ChatLambdaBodies(1), false);

    public static final q0.b_2 lambda60 = q0.f_2.c(716835996, new ChatLambdaBodies(2), false);

    public static final q0.b_2 lambda61 = q0.f_2.c(-542561876, new ChatLambdaContents(3), false);

    public static final q0.b_2 lambda62 = q0.f_2.c(1723155261, new ChatLambdaContents(4), false);

    public static final q0.b_2 lambda63 = q0.f_2.c(-515735431, new ChatLambdaBodies(3), false);

    public static final q0.b_2 lambda64 = q0.f_2.c(995365424, new ChatLambdaBodies(4), false);

    public static final q0.b_2 lambda65 = q0.f_2.c(683872603, new ChatLambdaBodies(5), false);

    public static final q0.b_2 lambda66 = q0.f_2.c(-1945233571, new ChatLambdaBodies(6), false);

    public static final q0.b_2 lambda67 = q0.f_2.c(1090335853, new ChatLambdaContents(6), false);

    public static final q0.b_2 lambda68 = q0.f_2.c(-938914306, new ChatLambdaContents(7), false);

    public static final q0.b_2 lambda69 = q0.f_2.c(-915878118, new ChatLambdaBodies(7), false);

    public static final q0.b_2 lambda70 = q0.f_2.c(749983004, new ChatLambdaBodies(8), false);

    public static final q0.b_2 lambda71 = q0.f_2.c(-1571733714, new ChatLambdaContents(9), false);

    public static final q0.b_2 lambda72 = q0.f_2.c(1024409067, new ChatLambdaContents(10), false);

    public static final q0.b_2 lambda73 = q0.f_2.c(-1604697107, new ChatLambdaContents(11), false);

    public static final q0.b_2 lambda74 = q0.f_2.c(61164015, new ChatLambdaContents(13), false);

    public static final q0.b_2 lambda75 = q0.f_2.c(-2115037480, new ChatLambdaBodies(9), false);

    public static final q0.b_2 lambda76 = q0.f_2.c(66420943, new ChatLambdaBodies(10), false);

    public static final q0.b_2 lambda77 = q0.f_2.c(-1693034032, new ChatLambdaBodies(11), false);

    public static final q0.b_2 lambda78 = q0.f_2.c(-966979834, new ChatLambdaBodies(12), false);

    public static final q0.b_2 lambda79 = q0.f_2.c(-1959390369, new ChatLambdaContents(14), false);

    public static final q0.b_2 lambda80 = q0.f_2.c(1146827172, new ChatLambdaBodies(13), false);

    public static final q0.b_2 lambda81 = q0.f_2.c(1625967265, new ChatLambdaBodies(14), false);

    public static final q0.b_2 lambda82 = q0.f_2.c(-537736610, new ChatLambdaBodies(15), false);

    public static final q0.b_2 lambda83 = q0.f_2.c(-29453355, new ChatLambdaBodies(17), false);

    public static final q0.b_2 lambda84 = q0.f_2.c(1216043123, new ChatLambdaBodies(18), false);

    public static final q0.b_2 lambda85 = q0.f_2.c(-1670414591, new ChatLambdaBodies(19), false);

    public static final q0.b_2 lambda86 = q0.f_2.c(1017292564, new ChatLambdaBodies(20), false);

    public static final q0.b_2 lambda87 = q0.f_2.c(-1800089155, new ChatLambdaBodies(21), false);

    /**
     * Each getter returns its static final field as is, so repeated calls give the identical
     * object. The getters are not in field order and cover only part of the fields; the rest are
     * read through the public fields.
     */
    public static q0.b_2 getLambda74() {
        return lambda74;
    }

    public static q0.b_2 getLambda3() {
        return lambda3;
    }

    public static q0.b_2 getLambda26() {
        return lambda26;
    }

    public static q0.b_2 getLambda49() {
        return lambda49;
    }

    public static q0.b_2 getLambda15() {
        return lambda15;
    }

    public static q0.b_2 getLambda71() {
        return lambda71;
    }

    public static q0.b_2 getLambda2() {
        return lambda2;
    }

    public static q0.b_2 getLambda73() {
        return lambda73;
    }

    public static q0.b_2 getLambda30() {
        return lambda30;
    }

    public static q0.b_2 getLambda11() {
        return lambda11;
    }

    public static q0.b_2 getLambda46() {
        return lambda46;
    }

    public static q0.b_2 getLambda79() {
        return lambda79;
    }

    public static q0.b_2 getLambda16() {
        return lambda16;
    }

    public static q0.b_2 getLambda50() {
        return lambda50;
    }

    public static q0.b_2 getLambda1() {
        return lambda1;
    }

    public static q0.b_2 getLambda12() {
        return lambda12;
    }

    public static q0.b_2 getLambda61() {
        return lambda61;
    }

    public static q0.b_2 getLambda36() {
        return lambda36;
    }

    public static q0.b_2 getLambda53() {
        return lambda53;
    }

    public static q0.b_2 getLambda23() {
        return lambda23;
    }

    public static q0.b_2 getLambda72() {
        return lambda72;
    }

    public static q0.b_2 getLambda67() {
        return lambda67;
    }

    public static q0.b_2 getLambda80() {
        return lambda80;
    }

    public static q0.b_2 getLambda45() {
        return lambda45;
    }

    public static q0.b_2 getLambda41() {
        return lambda41;
    }

    public static q0.b_2 getLambda81() {
        return lambda81;
    }

    public static q0.b_2 getLambda54() {
        return lambda54;
    }

    public static q0.b_2 getLambda21() {
        return lambda21;
    }

    public static q0.b_2 getLambda13() {
        return lambda13;
    }

    /** The label of the file browser's up button (to the parent folder). */
    public static final q0.b_2 NAV_UP_CONTENT = q0.f_2.c(-1573624712, new app.ui.SettingsLabel("\u4e0a\u4e00\u7ea7"), false);

    /** The label of the create-meeting button (AudioSettingsPanel variant 1). */
    public static final q0.b_2 buttonLabel = q0.f_2.c(1131541003, new app.ui.SettingsLabel("\u521b\u5efa\u4f1a\u8bae"), false);

    // rest (E)
    /**
     * The labels of the vote and announcement forms (DeadlineContent): the vote's text field
     * (variant 0), the announcement's two text fields (variant 1) and the clear buttons of the two
     * deadlines. Their wording is not in the source; these are placeholders.
     */
    public static final q0.b_2 voteInputLabel = q0.f_2.c(-183059853, new app.ui.SettingsLabel("\u6295\u7968\u4e3b\u9898"), false);

    /**
     * The keys of voteInputLabel and the four fields after it fall by one at each step, so each of
     * the five still gets its own key.
     */
    public static final q0.b_2 primaryInputLabel = q0.f_2.c(-183059854, new app.ui.SettingsLabel("\u6807\u9898"), false);

    public static final q0.b_2 secondaryInputLabel = q0.f_2.c(-183059855, new app.ui.SettingsLabel("\u5185\u5bb9"), false);

    /**
     * clearVoteEndContent and clearResultEndContent pass the same label text, yet they are built
     * by two separate calls with separate keys. Either one can therefore be changed without
     * touching the other.
     */
    public static final q0.b_2 clearVoteEndContent = q0.f_2.c(-183059856, new app.ui.SettingsLabel("\u6e05\u9664"), false);

    public static final q0.b_2 clearResultEndContent = q0.f_2.c(-183059857, new app.ui.SettingsLabel("\u6e05\u9664"), false);
}
