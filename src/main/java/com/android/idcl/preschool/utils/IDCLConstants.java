/*
 * Holds process-wide static data for the preschool screens: dialog and request codes, feature
 * switches, layout sizes, a palette, resource-id tables, letter stroke tables, and the name, icon
 * and package tables for a more-apps listing. The stroke tables are built from the bottom up. Each
 * letter is an int[][] of stroke rows, 26 letters make one list per size tier, and each
 * GRID_ITEM_ALPHANUMERIC_* array groups an uppercase list, a digit list and a lowercase list for
 * one tier. All fields are set in textual order when the class is first initialized, and that step
 * calls PreSchoolActivity.getInstance(), so an instance must already exist. The non-final fields
 * are shared mutable state that any caller may reassign.
 */
package com.android.idcl.preschool.utils;

import com.selrovel.aforapple.R;
import com.selrovel.preschool.PreSchoolActivity;

/**
 * Extends IDCLCommonConstants, so inherited constants can also be read through this class name.
 * The unqualified num_* names, and the lowercase caps_a..caps_z style names used by the NUM_* and
 * SCHAR_* lists, are not declared here and so resolve to inherited fields. Java names are
 * case-sensitive, so caps_a and caps_A are different fields.
 */
public class IDCLConstants extends IDCLCommonConstants
{
	
	// Constants
	public static final int BUTTON_NEGATIVE = 0;
	public static final int BUTTON_POSITIVE = 1;
	/**
	 * COMPANY_FOLDER has no trailing slash. COMPANY_MUSIC_FOLDER starts with the same folder text
	 * and ends with a slash, so a file name can be appended to the music folder directly, but
	 * anything appended to COMPANY_FOLDER needs its own separator first.
	 */
	public static final String COMPANY_FOLDER = "/IDCLSOLUTIONS";
	public static final String COMPANY_MUSIC_FOLDER = "/IDCLSOLUTIONS/Common/Music/";
	/**
	 * DELAY_AUDIO_TIME is a plain int of 1000. No unit is encoded here, so each caller decides how
	 * the number is applied.
	 */
	public static final int DELAY_AUDIO_TIME = 1000;
	/**
	 * The message and dialog codes in this class are 2, 100, 101, 1001 and 1002, and they are all
	 * distinct. One handler can therefore switch on any mix of them without two cases colliding. A
	 * new code added here should keep that property.
	 */
	public static final int DIALOG_CLICK = 2;
	public static final int ITEM_HEIGHT = 50;
	public static final int MESSAGE_ALERT = 100;
	/**
	 * The two permission request codes are 1 and 2296. Because they differ, a result callback can
	 * tell which of the two requests it is answering by comparing the returned code against these
	 * fields.
	 */
	public static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 1;
	public static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE_R = 2296;
	/**
	 * NOTICE is a literal String constant, so, like the int constants, callers get its text
	 * compiled in.
	 */
	public static final String NOTICE = "Notice";
	public static final int NOTIFICATOIN_POPUP_CONFIRM_DELETE = 1002;
	public static final int NOTIFICATOIN_POPUP_CONFIRM_GO_BACK = 1001;
	/**
	 * REWARD_ADTYPE_ACTIVITIES is 1, the same number as BUTTON_POSITIVE and
	 * MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE. Only the context in which a caller compares
	 * it keeps these apart.
	 */
	public static final int REWARD_ADTYPE_ACTIVITIES = 1;
	/**
	 * Ends with a slash, like COMPANY_MUSIC_FOLDER, so a file name can be concatenated straight
	 * onto it without adding a separator.
	 */
	public static final String SERVER_MUSICFILE_PATH = "http://www.acmestudio.example/music/";
	/**
	 * SK_YES and SK_NO are all upper case, and String.equals is case-sensitive, so a stored "yes"
	 * or "no" in another case would match neither constant.
	 */
	public static final String SK_NO = "NO";
	public static final String SK_YES = "YES";
	/**
	 * Kept as one precombined int. Nothing in this class splits it into parts, so it is changed
	 * only as a whole value.
	 */
	public static final int fullscreen_ui_flags = 5894;
	public static final String RES_PREFIX = "android.resource://"
			+ PreSchoolActivity.getInstance()
					.getPackageName() + "/";
	/**
	 * These six sizes are non-final and start at 0. Every reader in the process sees whatever
	 * value was last assigned. A reader that runs before any assignment gets 0, and any division
	 * by one of them at that point would be a division by zero.
	 */
	public static int WIDTH = 0, HEIGHT = 0, BALLOON_WIDTH = 0, BALLOON_HEIGHT = 0,
			GAME_WIDTH = 0, GAME_HEIGHT = 0;
	/**
	 * GRID_COL_COUNT is writable and starts at 3. Since it is shared process-wide, a change made
	 * by one screen is seen by every later reader.
	 */
	public static int GRID_COL_COUNT = 3;
	/**
	 * FILL_GAME_TEXT_SIZE and DRAWINGSHEET_STROKE_WIDTH are plain ints of 12 and 10. They carry no
	 * unit here, so their meaning is set by the code that reads them.
	 */
	public static final int FILL_GAME_TEXT_SIZE = 12;
	/**
	 * KEEP_PLACEHOLDER and DRAWINGSHEET_BOLD_PEN are final false. A caller's if on one of them is
	 * fixed when that caller is compiled, so flipping one here changes behaviour only after the
	 * callers are rebuilt.
	 */
	public static final boolean KEEP_PLACEHOLDER = false;
	public static final boolean DRAWINGSHEET_BOLD_PEN = false;
	public static final int DRAWINGSHEET_STROKE_WIDTH = 10;
	/**
	 * ON_BACK_PRESS_RANDOM_WAIT_FOR_AD is the int 10. How it bounds any random choice is up to the
	 * caller; nothing here draws a random number.
	 */
	public static final int ON_BACK_PRESS_RANDOM_WAIT_FOR_AD = 10;
	public static final int DIALOG_CLICK_ALERT = 101;
	/**
	 * Unlike the final switches around it, DRAWINGSHEET_SET_BG_COLOR can be reassigned at runtime.
	 * It starts at false and afterwards holds whatever was last stored.
	 */
	public static boolean DRAWINGSHEET_SET_BG_COLOR = false;
	/**
	 * REQUEST_STROAGE_PERMISSION is final false, so a branch guarded by it is settled when the
	 * caller is compiled, like the other final switches.
	 */
	public static final boolean REQUEST_STROAGE_PERMISSION = false;
	
	/**
	 * EXIT_APP_FROM_GRIDVIEW, SKIP_GRIDVIEW and SKIP_HOMEVIEW are separate final booleans, all
	 * false. Nothing here ties them together, so setting one true leaves the others unchanged, and
	 * callers must be recompiled for the change to take effect.
	 */
	public static final boolean EXIT_APP_FROM_GRIDVIEW = false;
	public static final boolean SKIP_GRIDVIEW = false;
	public static final boolean SKIP_HOMEVIEW = false;
	
	/**
	 * USE_VECTOR_IMAGE is writable, unlike most switches here, so it can be toggled while the app
	 * runs. It starts at false, and every reader shares the same current value.
	 */
	public static boolean USE_VECTOR_IMAGE = false;		//vector or bmp 
	
	/**
	 * SUPPORT_FAVOURITE_BUTTON is false while SUPPORT_FAVOURITE, further down, is true. They are
	 * independent constants, and neither is derived from the other.
	 */
	public static final boolean SUPPORT_FAVOURITE_BUTTON = false;
	
	/**
	 * MULTI_MODE_SUPPORT is one of the few final switches set to true. Like the others, it is
	 * compiled into its callers.
	 */
	public static final boolean MULTI_MODE_SUPPORT = true;
	
	/**
	 * SUPPORT_OCR_WORD_RECOGNITION and PLAYGROUND_TITLE_HIDE are final false. Any branch that
	 * tests them is fixed at the caller's compile time.
	 */
	public static final boolean SUPPORT_OCR_WORD_RECOGNITION = false;
	
	public static final boolean PLAYGROUND_TITLE_HIDE = false;
	
	/**
	 * SUPPORT_PAGEVIEWER_PLAYGROUND_LANDSCAPE is final true. Changing it needs a rebuild of the
	 * classes that test it.
	 */
	public static final boolean SUPPORT_PAGEVIEWER_PLAYGROUND_LANDSCAPE = true;
	
	/**
	 * FAVOURITE_CLICK_SHOW_GRIDVIEW is false and SUPPORT_FAVOURITE is true. Both are final,
	 * independent of SUPPORT_FAVOURITE_BUTTON above, and compiled into callers.
	 */
	public static final boolean FAVOURITE_CLICK_SHOW_GRIDVIEW = false;
	public static final boolean SUPPORT_FAVOURITE = true;
	
	
	// PAGEVIEWER IMAGE SIZE
	public static float IMAGE_RATIO = 1.5f;
	
	// for Sliding drawer
	public static final int SLIDER_HOME_ALIGN = 11;
	/**
	 * All four slider items use the same pair of values: 11 for the ALIGN constant and 15 for the
	 * POSITION constant. They are therefore configured identically, and one item differs from the
	 * rest only if its own pair is given new numbers.
	 */
	public static final int SLIDER_HOME_POSITION = 15;
	public static final int SLIDER_SETTINGS_ALIGN = 11;
	public static final int SLIDER_SETTINGS_POSITION = 15;
	public static final int SLIDER_GRID_ALIGN = 11;
	public static final int SLIDER_GRID_POSITION = 15;
	public static final int SLIDER_PLAY_ALIGN = 11;
	public static final int SLIDER_PLAY_POSITION = 15;
	
	// Color palette constants
	public static final int COLOR_PALETTE_PAD = 10;
	/**
	 * The palette holds 77 entries, so valid indexes run from 0 to 76, and the trailing comma adds
	 * no element. Every entry is a negative int. The array reference is not final, and its
	 * elements can be overwritten in place, so a change made by any caller is seen by all others.
	 */
	public static int[] COLOR_PALETTE = new int[] { -1242561, -16532603, -5797120, -15924, -16758598, -199034,
			-49356, -8448, -8879725, -16749933, -3634587, -11518414, -31201, -7633280, -11448759, -10599632,
			-141903, -10242196, -268176, -16094451, -15637324, -1919439, -3080431, -43920, -3808902, -7350056, -722273,
			-1360260, -5062987, -4104861, -16669848, -633946, -75599, -9507986, -7180453, -6430573, -11960760, -8988694,
			-3525579, -3989176, -14336, -16729605, -34304, -9819805, -16750849, -13404, -16680593, -3368518, -10201417,
			-1690785, -8169053, -3305058, -1480814, -16777157, -2404231, -16571762, -6750208, -352934, -28252, -4428628,
			-3789502, -4872043, -5285570, -6066368, -12562854, -2306857, -353212, -16777114, -20926, -9643289, -1318462,
			-2454937, -4614523, -164754, -16742745, -7090966, -16751104, };
	
	// Home screen grid icons
	public static int[] img_home_grid_item = new int[] { R.drawable.home_gallery_item1, R.drawable.home_gallery_item2,
			R.drawable.home_gallery_item3, R.drawable.home_gallery_item6, R.drawable.home_gallery_item5, R.drawable.home_gallery_item4, };
	/**
	 * IMG_HOME_GRID has one row, and that row is the img_home_grid_item array itself, not a copy.
	 * Writing through either name changes both. Its drawables are listed in the order 1, 2, 3, 6,
	 * 5, 4, so IMG_HOME_GRID[0][3] is home_gallery_item6 and the gallery number is not the index.
	 */
	public static int[][] IMG_HOME_GRID = { img_home_grid_item, };

	// Fill in the Blanks Game Arrays
	public static int[] img_fill_blank_game_abc = { 
			R.drawable.caps_a, R.drawable.caps_b,
			R.drawable.caps_c, R.drawable.caps_d,
			R.drawable.caps_e, R.drawable.caps_f,
			R.drawable.caps_g, R.drawable.caps_h,
			R.drawable.caps_i, R.drawable.caps_j,
			R.drawable.caps_k, R.drawable.caps_l,
			R.drawable.caps_m, R.drawable.caps_n,
			R.drawable.caps_o, R.drawable.caps_p,
			R.drawable.caps_q, R.drawable.caps_r,
			R.drawable.caps_s, R.drawable.caps_t,
			R.drawable.caps_u, R.drawable.caps_v,
			R.drawable.caps_w, R.drawable.caps_x,
			R.drawable.caps_y, R.drawable.caps_z };
	/**
	 * Runs parallel to img_fill_blank_game_abc: both hold 26 entries, and index i pairs the letter
	 * string with the drawable of the same letter, so index 0 is "A" with R.drawable.caps_a. The
	 * R.drawable.caps_* values are resource ids and are unrelated to the int[][] caps_* stroke
	 * tables below, despite the similar names.
	 */
	public static String[] string_activity_ABC = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q",
			"R", "S", "T", "U", "V", "W", "X", "Y", "Z" };

	/**
	 * An empty array, so a loop over it runs zero times and a search in it never finds a match.
	 * Any index into it throws ArrayIndexOutOfBoundsException.
	 */
	public static String[] STR_CHECK_FAV_LIST = new String[] {
	};

	//**************************** Ballon Game Parameters *******************************
	public static int[][] BALLOON_IMG_LIST = new int[][] {};
	
	/**
	 * BALLOON_TAB_IMG_LIST, like BALLOON_IMG_LIST above and BALLOON_SPEAK_LIST below, is an empty
	 * int[][]. Its length is 0, so any row lookup throws until the field is replaced with a filled
	 * array.
	 */
	public static int[][] BALLOON_TAB_IMG_LIST = new int[][] {};
	
	/**
	 * Empty like the two lists above it. Because the field is not final, code can assign a new
	 * array at runtime, and every later reader then sees the new array.
	 */
	public static int[][] BALLOON_SPEAK_LIST = new int[][] {};

	/**
	 * Holds the same 26 letters as string_activity_ABC, but in a separate array object, so
	 * overwriting an element in one does not change the other.
	 */
	public static String[] balloon_alphabet_ABC = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q",
			"R", "S", "T", "U", "V", "W", "X", "Y", "Z" };
	/**
	 * Twenty entries, where index i holds the number i + 1 as text. For example, index 9 is "10",
	 * the first two-character entry, and index 19 is "20".
	 */
	public static String[] balloon_numeric_123 = { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13",
			"14", "15", "16", "17", "18", "19", "20" };
	/**
	 * The lowercase counterpart of balloon_alphabet_ABC, also 26 entries. Index i holds the
	 * lowercase form of the letter at index i there.
	 */
	public static String[] balloon_alphabet_abc = { "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q",
			"r", "s", "t", "u", "v", "w", "x", "y", "z" };

	/**
	 * Nine names, where index i holds "path" followed by i + 1. For example, index 0 is "path1"
	 * and index 8 is "path9".
	 */
	public static String string_vector_path[] = new String[] { "path1", "path2",
			"path3", "path4", "path5", "path6", "path7", "path8", "path9" };
	/**
	 * Nine screen heights in descending order, from 3640 down to 320. They are non-final despite
	 * their constant-style names, so any caller can reassign them.
	 */
	public static int DEVICE_SCREEN_HEIGHT_3640 = 3640;
	public static int DEVICE_SCREEN_HEIGHT_2880 = 2880;
	public static int DEVICE_SCREEN_HEIGHT_1920 = 1920;
	public static int DEVICE_SCREEN_HEIGHT_1440 = 1440;
	public static int DEVICE_SCREEN_HEIGHT_960 = 960;
	public static int DEVICE_SCREEN_HEIGHT_800 = 800;
	public static int DEVICE_SCREEN_HEIGHT_600 = 600;
	public static int DEVICE_SCREEN_HEIGHT_480 = 480;
	public static int DEVICE_SCREEN_HEIGHT_320 = 320;
	/**
	 * Seven width/height pairs. From NORMAL (200×240) the others are whole or half multiples:
	 * MEDIUM is ×1.5 (300×360), BIG ×2, LARGE ×3, XLARGE ×4 and XXLARGE ×6 (1200×1440). All of
	 * these keep a 5:6 ratio. SMALL (120×140) is not a multiple of NORMAL, since 120/200 is 0.6
	 * but 140/240 is about 0.58.
	 */
	public static int CHAR_SMALL_WIDTH_120 = 120;
	public static int CHAR_SMALL_HEIGHT_140 = 140;
	public static int CHAR_NORMAL_WIDTH_200 = 200;
	public static int CHAR_NORMAL_HEIGHT_240 = 240;
	public static int CHAR_MEDIUM_WIDTH_300 = 300;
	public static int CHAR_MEDIUM_HEIGHT_360 = 360;
	public static int CHAR_BIG_WIDTH_400 = 400;
	public static int CHAR_BIG_HEIGHT_480 = 480;
	public static int CHAR_LARGE_WIDTH_600 = 600;
	public static int CHAR_LARGE_HEIGHT_720 = 720;
	public static int CHAR_XLARGE_WIDTH_800 = 800;
	public static int CHAR_XLARGE_HEIGHT_960 = 960;
	public static int CHAR_XXLARGE_WIDTH_1200 = 1200;
	public static int CHAR_XXLARGE_HEIGHT_1440 = 1440;

	/**
	 * Each caps_* table is one letter built from stroke rows. Rows starting with 0 hold six ints:
	 * a start point, an end point, and a last value of 10 or 5. In caps_small_A, the row {0, 20,
	 * 120, 60, 20, 10} runs from (20,120) to (60,20), the second row leaves (60,20) for (100,120),
	 * and the third joins (35,85) to (85,85). Small glyph coordinates stay between 20 and 100
	 * across and 20 and 120 down, which leaves a 20-unit margin inside 120×140.
	 */
	public static int[][] caps_small_A = { { 0, 20, 120, 60, 20, 10, },
			{ 0, 60, 20, 100, 120, 10, }, { 0, 35, 85, 85, 85, 10, }, };
	/**
	 * Rows starting with 1 hold nine ints: a start point, an end point, then 15 and three more
	 * values. In caps_small_B the arc row {1, 60, 20, 60, 70, 15, 270, 0, 180} runs from (60,20)
	 * to (60,70). Consecutive rows mostly continue from the previous end point: (35,20)→(60,20),
	 * then (60,20)→(60,70), then (60,70)→(35,70).
	 */
	public static int[][] caps_small_B = { { 0, 35, 20, 35, 120, 10, },
			{ 0, 35, 20, 60, 20, 5, }, { 1, 60, 20, 60, 70, 15, 270, 0, 180, },
			{ 0, 60, 70, 35, 70, 5, },
			{ 1, 60, 70, 60, 120, 15, 270, 0, 180, },
			{ 0, 60, 120, 35, 120, 5, }, };
	/**
	 * The three rows chain end to start: (85,45)→(35,45), (35,45)→(35,95), then (35,95)→(85,95).
	 * The first and last rows are both type 1 with 15 and 180 in their trailing values, but with
	 * 360 and 180 in the column before the 1.
	 */
	public static int[][] caps_small_C = { { 1, 85, 45, 35, 45, 15, 360, 1, 180, },
			{ 0, 35, 45, 35, 95, 10, },
			{ 1, 35, 95, 85, 95, 15, 180, 1, 180, }, };
	public static int[][] caps_small_D = { { 0, 35, 20, 35, 120, 10, },
			{ 0, 35, 20, 60, 20, 5, },
			{ 1, 60, 20, 60, 70, 15, 270, 0, 90, }, { 0, 85, 45, 85, 95, 10, },
			{ 1, 85, 95, 35, 95, 15, 0, 0, 90, }, { 0, 60, 120, 35, 120, 5, }, };
	/**
	 * Every row of caps_small_E is a type 0 row with last value 10. Each horizontal bar starts on
	 * the stem at x = 35, and the middle bar stops short at x = 70.
	 */
	public static int[][] caps_small_E = { { 0, 35, 20, 35, 120, 10, },
			{ 0, 35, 20, 85, 20, 10, }, { 0, 35, 70, 70, 70, 10, },
			{ 0, 35, 120, 85, 120, 10, }, };
	public static int[][] caps_small_F = { { 0, 35, 20, 35, 120, 10, },
			{ 0, 35, 20, 85, 20, 5, }, { 0, 35, 70, 70, 70, 10, }, };
	public static int[][] caps_small_G = { { 1, 85, 45, 35, 45, 15, 360, 1, 180, },
			{ 0, 35, 45, 35, 95, 10, },
			{ 1, 35, 95, 85, 95, 15, 180, 1, 180, }, { 0, 85, 95, 85, 70, 5, },
			{ 0, 85, 70, 60, 70, 5, }, };
	public static int[][] caps_small_H = { { 0, 35, 20, 35, 120, 10, },
			{ 0, 85, 20, 85, 120, 10, }, { 0, 35, 70, 85, 70, 10, }, };
	/**
	 * A letter can be a single row. caps_small_I is one vertical stroke from (60,20) to (60,120),
	 * centred in the 120-wide box.
	 */
	public static int[][] caps_small_I = { { 0, 60, 20, 60, 120, 10, }, };
	public static int[][] caps_small_J = { { 0, 85, 20, 85, 95, 10, },
			{ 1, 85, 95, 35, 95, 15, 0, 0, 180, }, };
	public static int[][] caps_small_K = { { 0, 35, 20, 35, 120, 10, },
			{ 0, 85, 20, 35, 70, 10, }, { 0, 35, 70, 85, 120, 10, }, };
	public static int[][] caps_small_L = { { 0, 35, 20, 35, 120, 10, },
			{ 0, 35, 120, 85, 120, 10, }, };
	public static int[][] caps_small_M = { { 0, 20, 120, 20, 20, 10, },
			{ 0, 20, 20, 60, 120, 10, }, { 0, 60, 120, 100, 20, 10, },
			{ 0, 100, 20, 100, 120, 10, }, };
	public static int[][] caps_small_N = { { 0, 35, 120, 35, 20, 10, },
			{ 0, 35, 20, 85, 120, 10, }, { 0, 85, 120, 85, 20, 10, }, };
	/**
	 * Compared with caps_small_C, caps_small_O adds a fourth row from (85,95) back to (85,45),
	 * which is where the first row started, so the outline closes on itself.
	 */
	public static int[][] caps_small_O = { { 1, 85, 45, 35, 45, 15, 360, 1, 180, },
			{ 0, 35, 45, 35, 95, 10, },
			{ 1, 35, 95, 85, 95, 15, 180, 1, 180, }, { 0, 85, 95, 85, 45, 5, }, };
	public static int[][] caps_small_P = { { 0, 35, 20, 35, 120, 10, },
			{ 0, 35, 20, 60, 20, 5, },
			{ 1, 60, 20, 60, 70, 15, 270, 0, 180, }, { 0, 60, 70, 35, 70, 5, }, };
	public static int[][] caps_small_Q = { { 1, 85, 45, 35, 45, 15, 360, 1, 180, },
			{ 0, 35, 45, 35, 95, 10, },
			{ 1, 35, 95, 85, 95, 15, 180, 1, 180, }, { 0, 85, 95, 85, 45, 5, },
			{ 0, 60, 95, 85, 120, 5, }, };
	/**
	 * caps_small_R repeats the four rows of caps_small_P, then adds a second arc row from (50,70)
	 * to (50,120), with 90 as its last value, and a short type 0 row from (75,95) to (75,120).
	 */
	public static int[][] caps_small_R = { { 0, 35, 20, 35, 120, 10, },
			{ 0, 35, 20, 60, 20, 5, },
			{ 1, 60, 20, 60, 70, 15, 270, 0, 180, }, { 0, 60, 70, 35, 70, 5, },
			{ 1, 50, 70, 50, 120, 15, 270, 0, 90, }, { 0, 75, 95, 75, 120, 5, }, };
	/**
	 * caps_small_S uses only two rows, both arcs. The first ends at (35,45) and the second starts
	 * at (60,70), so unlike most letters its rows do not share an end point.
	 */
	public static int[][] caps_small_S = { { 1, 85, 45, 35, 45, 15, 360, 1, 270, },
			{ 1, 60, 70, 60, 120, 15, 270, 0, 270, }, };
	public static int[][] caps_small_T = { { 0, 35, 20, 85, 20, 10, },
			{ 0, 60, 20, 60, 120, 10, }, };
	public static int[][] caps_small_U = { { 0, 35, 20, 35, 95, 10, },
			{ 1, 35, 95, 85, 95, 15, 180, 1, 180, }, { 0, 85, 95, 85, 20, 10, }, };
	public static int[][] caps_small_V = { { 0, 35, 20, 60, 120, 10, },
			{ 0, 60, 120, 85, 20, 10, }, };
	public static int[][] caps_small_W = { { 0, 20, 20, 20, 120, 10, },
			{ 0, 20, 120, 60, 20, 10, }, { 0, 60, 20, 100, 120, 10, },
			{ 0, 100, 120, 100, 20, 10, }, };
	public static int[][] caps_small_X = { { 0, 35, 20, 85, 120, 10, },
			{ 0, 85, 20, 35, 120, 10, }, };
	public static int[][] caps_small_Y = { { 0, 35, 20, 60, 70, 10, },
			{ 0, 85, 20, 60, 70, 10, }, { 0, 60, 70, 60, 120, 10, }, };
	public static int[][] caps_small_Z = { { 0, 35, 20, 85, 20, 10, },
			{ 0, 85, 20, 35, 120, 10, }, { 0, 35, 120, 85, 120, 10, }, };
	/**
	 * The normal tier keeps a 20-unit margin inside CHAR_NORMAL_WIDTH × CHAR_NORMAL_HEIGHT
	 * (200×240): x stays between 20 and 180 and y between 20 and 220. caps_A's first stroke runs
	 * from (20,220) to (100,20), and its crossbar sits at y = 145.
	 */
	public static int[][] caps_A = { { 0, 20, 220, 100, 20, 10, },
			{ 0, 100, 20, 180, 220, 10, }, { 0, 50, 145, 150, 145, 10, }, };
	/**
	 * Each letter has the same rows in the same order as its small-tier version, with different
	 * coordinates. The trailing values of the arc rows do not scale: caps_B keeps 15, 270, 0, 180
	 * here and in every larger tier.
	 */
	public static int[][] caps_B = { { 0, 45, 20, 45, 220, 10, },
			{ 0, 45, 20, 105, 20, 5, },
			{ 1, 105, 20, 105, 120, 15, 270, 0, 180, }, { 0, 105, 120, 45, 120, 5, },
			{ 1, 105, 120, 105, 220, 15, 270, 0, 180, },
			{ 0, 105, 220, 45, 220, 5, }, };
	public static int[][] caps_C = { { 1, 155, 75, 45, 75, 15, 360, 1, 180, },
			{ 0, 45, 75, 45, 165, 10, },
			{ 1, 45, 165, 155, 165, 15, 180, 1, 180, }, };
	public static int[][] caps_D = { { 0, 45, 20, 45, 220, 10, },
			{ 0, 45, 20, 105, 20, 5, },
			{ 1, 105, 20, 105, 120, 15, 270, 0, 90, },
			{ 0, 155, 75, 155, 165, 10, },
			{ 1, 155, 165, 45, 165, 15, 0, 0, 90, }, { 0, 105, 220, 45, 220, 5, }, };
	public static int[][] caps_E = { { 0, 45, 20, 45, 220, 10, },
			{ 0, 45, 20, 155, 20, 10, }, { 0, 45, 120, 130, 120, 10, },
			{ 0, 45, 220, 155, 220, 10, }, };
	public static int[][] caps_F = { { 0, 45, 20, 45, 220, 10, },
			{ 0, 45, 20, 155, 20, 5, }, { 0, 45, 120, 130, 120, 10, }, };
	public static int[][] caps_G = { { 1, 155, 75, 45, 75, 15, 360, 1, 180, },
			{ 0, 45, 75, 45, 165, 10, },
			{ 1, 45, 165, 155, 165, 15, 180, 1, 180, }, { 0, 155, 165, 155, 145, 5, },
			{ 0, 155, 145, 105, 145, 5, }, };
	public static int[][] caps_H = { { 0, 45, 20, 45, 220, 10, },
			{ 0, 155, 20, 155, 220, 10, }, { 0, 45, 120, 155, 120, 10, }, };
	public static int[][] caps_I = { { 0, 100, 20, 100, 220, 10, }, };
	public static int[][] caps_J = { { 0, 155, 20, 155, 165, 10, },
			{ 1, 155, 165, 45, 165, 15, 0, 0, 180, }, };
	public static int[][] caps_K = { { 0, 45, 20, 45, 220, 10, },
			{ 0, 155, 20, 45, 120, 10, }, { 0, 45, 120, 155, 220, 10, }, };
	public static int[][] caps_L = { { 0, 45, 20, 45, 220, 10, },
			{ 0, 45, 220, 155, 220, 10, }, };
	public static int[][] caps_M = { { 0, 20, 220, 20, 20, 10, },
			{ 0, 20, 20, 100, 220, 10, }, { 0, 100, 220, 180, 20, 10, },
			{ 0, 180, 20, 180, 220, 10, }, };
	public static int[][] caps_N = { { 0, 45, 220, 45, 20, 10, },
			{ 0, 45, 20, 155, 220, 10, }, { 0, 155, 220, 155, 20, 10, }, };
	public static int[][] caps_O = { { 1, 155, 75, 45, 75, 15, 360, 1, 180, },
			{ 0, 45, 75, 45, 165, 10, },
			{ 1, 45, 165, 155, 165, 15, 180, 1, 180, }, { 0, 155, 165, 155, 75, 5, }, };
	public static int[][] caps_P = { { 0, 45, 20, 45, 220, 10, },
			{ 0, 45, 20, 105, 20, 5, },
			{ 1, 105, 20, 105, 120, 15, 270, 0, 180, }, { 0, 105, 120, 45, 120, 5, }, };
	public static int[][] caps_Q = { { 1, 155, 75, 45, 75, 15, 360, 1, 180, },
			{ 0, 45, 75, 45, 165, 10, },
			{ 1, 45, 165, 155, 165, 15, 180, 1, 180, }, { 0, 155, 165, 155, 75, 5, },
			{ 0, 100, 165, 155, 220, 5, }, };
	public static int[][] caps_R = { { 0, 45, 20, 45, 220, 10, },
			{ 0, 45, 20, 105, 20, 5, },
			{ 1, 105, 20, 105, 120, 15, 270, 0, 180, }, { 0, 105, 120, 45, 120, 5, },
			{ 1, 90, 120, 90, 220, 15, 270, 0, 90, },
			{ 0, 140, 170, 140, 220, 5, }, };
	/**
	 * caps_S has the same two-arc layout as caps_small_S. Its second row starts at (100,120),
	 * which is neither end of the first row.
	 */
	public static int[][] caps_S = { { 1, 155, 70, 55, 70, 15, 360, 1, 270, },
			{ 1, 100, 120, 100, 220, 15, 270, 0, 270, }, };
	public static int[][] caps_T = { { 0, 45, 20, 155, 20, 10, },
			{ 0, 100, 20, 100, 220, 10, }, };
	public static int[][] caps_U = { { 0, 45, 20, 45, 165, 10, },
			{ 1, 45, 165, 155, 165, 15, 180, 1, 180, }, { 0, 155, 165, 155, 20, 10, }, };
	public static int[][] caps_V = { { 0, 45, 20, 100, 220, 10, },
			{ 0, 100, 220, 155, 20, 10, }, };
	public static int[][] caps_W = { { 0, 20, 20, 20, 220, 10, },
			{ 0, 20, 220, 100, 20, 10, }, { 0, 100, 20, 180, 220, 10, },
			{ 0, 180, 220, 180, 20, 10, }, };
	public static int[][] caps_X = { { 0, 45, 20, 155, 220, 10, },
			{ 0, 155, 20, 45, 220, 10, }, };
	public static int[][] caps_Y = { { 0, 45, 20, 100, 120, 10, },
			{ 0, 155, 20, 100, 120, 10, }, { 0, 100, 120, 100, 220, 10, }, };
	public static int[][] caps_Z = { { 0, 45, 20, 155, 20, 10, },
			{ 0, 155, 20, 45, 220, 10, }, { 0, 45, 220, 155, 220, 10, }, };

	/**
	 * The medium tier is 1.5 times the normal tier in its coordinates. caps_A's first row
	 * (20,220)→(100,20) becomes (30,330)→(150,30) here. The 30-unit margin inside 300×360 is
	 * likewise 1.5 times the normal 20.
	 */
	public static int[][] caps_medium_A = { { 0, 30, 330, 150, 30, 10, },
			{ 0, 150, 30, 270, 330, 10, }, { 0, 75, 220, 225, 220, 10, }, };
	public static int[][] caps_medium_B = { { 0, 70, 30, 70, 330, 10, },
			{ 0, 70, 30, 155, 30, 5, },
			{ 1, 155, 30, 155, 180, 15, 270, 0, 180, }, { 0, 155, 180, 70, 180, 5, },
			{ 1, 155, 180, 155, 330, 15, 270, 0, 180, },
			{ 0, 155, 330, 70, 330, 5, }, };
	public static int[][] caps_medium_C = {
			{ 1, 230, 110, 70, 110, 15, 360, 1, 180, }, { 0, 70, 110, 70, 250, 10, },
			{ 1, 70, 250, 230, 250, 15, 180, 1, 180, }, };
	public static int[][] caps_medium_D = { { 0, 70, 30, 70, 330, 10, },
			{ 0, 70, 30, 155, 30, 5, },
			{ 1, 155, 30, 155, 180, 15, 270, 0, 90, },
			{ 0, 230, 110, 230, 250, 10, },
			{ 1, 230, 250, 70, 250, 15, 0, 0, 90, }, { 0, 155, 330, 70, 330, 5, }, };
	public static int[][] caps_medium_E = { { 0, 70, 30, 70, 330, 10, },
			{ 0, 70, 30, 230, 30, 10, }, { 0, 70, 180, 195, 180, 10, },
			{ 0, 70, 330, 230, 330, 10, }, };
	public static int[][] caps_medium_F = { { 0, 70, 30, 70, 330, 10, },
			{ 0, 70, 30, 230, 30, 5, }, { 0, 70, 180, 195, 180, 10, }, };
	public static int[][] caps_medium_G = {
			{ 1, 230, 110, 70, 110, 15, 360, 1, 180, }, { 0, 70, 110, 70, 250, 10, },
			{ 1, 70, 250, 230, 250, 15, 180, 1, 180, }, { 0, 230, 250, 230, 215, 5, },
			{ 0, 230, 215, 155, 215, 5, }, };
	public static int[][] caps_medium_H = { { 0, 70, 30, 70, 330, 10, },
			{ 0, 230, 30, 230, 330, 10, }, { 0, 70, 180, 230, 180, 10, }, };
	public static int[][] caps_medium_I = { { 0, 150, 30, 150, 330, 10, }, };
	public static int[][] caps_medium_J = { { 0, 230, 30, 230, 250, 10, },
			{ 1, 230, 250, 70, 250, 15, 0, 0, 180, }, };
	public static int[][] caps_medium_K = { { 0, 70, 30, 70, 330, 10, },
			{ 0, 230, 30, 70, 180, 10, }, { 0, 70, 180, 230, 330, 10, }, };
	public static int[][] caps_medium_L = { { 0, 70, 30, 70, 330, 10, },
			{ 0, 70, 330, 230, 330, 10, }, };
	public static int[][] caps_medium_M = { { 0, 30, 330, 30, 30, 10, },
			{ 0, 30, 30, 150, 330, 10, }, { 0, 150, 330, 270, 30, 10, },
			{ 0, 270, 30, 270, 330, 10, }, };
	public static int[][] caps_medium_N = { { 0, 70, 330, 70, 30, 10, },
			{ 0, 70, 30, 230, 330, 10, }, { 0, 230, 330, 230, 30, 10, }, };
	public static int[][] caps_medium_O = {
			{ 1, 230, 110, 70, 110, 15, 360, 1, 180, }, { 0, 70, 110, 70, 250, 10, },
			{ 1, 70, 250, 230, 250, 15, 180, 1, 180, }, { 0, 230, 250, 230, 110, 5, }, };
	public static int[][] caps_medium_P = { { 0, 70, 30, 70, 330, 10, },
			{ 0, 70, 30, 155, 30, 5, },
			{ 1, 155, 30, 155, 180, 15, 270, 0, 180, }, { 0, 155, 180, 70, 180, 5, }, };
	public static int[][] caps_medium_Q = {
			{ 1, 230, 110, 70, 110, 15, 360, 1, 180, }, { 0, 70, 110, 70, 250, 10, },
			{ 1, 70, 250, 230, 250, 15, 180, 1, 180, }, { 0, 230, 250, 230, 110, 5, },
			{ 0, 150, 250, 230, 330, 5, }, };
	public static int[][] caps_medium_R = { { 0, 70, 30, 70, 330, 10, },
			{ 0, 70, 30, 155, 30, 5, },
			{ 1, 155, 30, 155, 180, 15, 270, 0, 180, }, { 0, 155, 180, 70, 180, 5, },
			{ 1, 135, 180, 135, 330, 15, 270, 0, 90, },
			{ 0, 210, 255, 210, 330, 5, }, };
	public static int[][] caps_medium_S = {
			{ 1, 230, 105, 80, 105, 15, 360, 1, 270, },
			{ 1, 155, 180, 155, 330, 15, 270, 0, 270, }, };
	public static int[][] caps_medium_T = { { 0, 70, 30, 230, 30, 10, },
			{ 0, 150, 30, 150, 330, 10, }, };
	public static int[][] caps_medium_U = { { 0, 70, 30, 70, 250, 10, },
			{ 1, 70, 250, 230, 250, 15, 180, 1, 180, }, { 0, 230, 250, 230, 30, 10, }, };
	public static int[][] caps_medium_V = { { 0, 70, 30, 150, 330, 10, },
			{ 0, 150, 330, 230, 30, 10, }, };
	public static int[][] caps_medium_W = { { 0, 30, 30, 30, 330, 10, },
			{ 0, 30, 330, 150, 30, 10, }, { 0, 150, 30, 270, 330, 10, },
			{ 0, 270, 330, 270, 30, 10, }, };
	public static int[][] caps_medium_X = { { 0, 70, 30, 230, 330, 10, },
			{ 0, 230, 30, 70, 330, 10, }, };
	public static int[][] caps_medium_Y = { { 0, 70, 30, 150, 180, 10, },
			{ 0, 230, 30, 150, 180, 10, }, { 0, 150, 180, 150, 330, 10, }, };
	public static int[][] caps_medium_Z = { { 0, 70, 30, 230, 30, 10, },
			{ 0, 230, 30, 70, 330, 10, }, { 0, 70, 330, 230, 330, 10, }, };

	/**
	 * The big tier doubles the normal coordinates. caps_A's (20,220)→(100,20) becomes
	 * (40,440)→(200,40), which keeps a 40-unit margin inside CHAR_BIG_WIDTH × CHAR_BIG_HEIGHT
	 * (400×480).
	 */
	public static int[][] caps_big_A = { { 0, 40, 440, 200, 40, 10, },
			{ 0, 200, 40, 360, 440, 10, }, { 0, 100, 290, 300, 290, 10, }, };
	public static int[][] caps_big_B = { { 0, 90, 40, 90, 440, 10, },
			{ 0, 90, 40, 210, 40, 5, },
			{ 1, 210, 40, 210, 240, 15, 270, 0, 180, }, { 0, 210, 240, 90, 240, 5, },
			{ 1, 210, 240, 210, 440, 15, 270, 0, 180, },
			{ 0, 210, 440, 90, 440, 5, }, };
	public static int[][] caps_big_C = { { 1, 310, 150, 90, 150, 15, 360, 1, 180, },
			{ 0, 90, 150, 90, 330, 10, },
			{ 1, 90, 330, 310, 330, 15, 180, 1, 180, }, };
	public static int[][] caps_big_D = { { 0, 90, 40, 90, 440, 10, },
			{ 0, 90, 40, 210, 40, 5, },
			{ 1, 210, 40, 210, 240, 15, 270, 0, 90, },
			{ 0, 310, 150, 310, 330, 10, },
			{ 1, 310, 330, 90, 330, 15, 0, 0, 90, }, { 0, 210, 440, 90, 440, 5, }, };
	public static int[][] caps_big_E = { { 0, 90, 40, 90, 440, 10, },
			{ 0, 90, 40, 310, 40, 10, }, { 0, 90, 240, 260, 240, 10, },
			{ 0, 90, 440, 310, 440, 10, }, };
	public static int[][] caps_big_F = { { 0, 90, 40, 90, 440, 10, },
			{ 0, 90, 40, 310, 40, 5, }, { 0, 90, 240, 260, 240, 10, }, };
	public static int[][] caps_big_G = { { 1, 310, 150, 90, 150, 15, 360, 1, 180, },
			{ 0, 90, 150, 90, 330, 10, },
			{ 1, 90, 330, 310, 330, 15, 180, 1, 180, },
			{ 0, 310, 330, 310, 290, 5, }, { 0, 310, 290, 210, 290, 5, }, };
	public static int[][] caps_big_H = { { 0, 90, 40, 90, 440, 10, },
			{ 0, 310, 40, 310, 440, 10, }, { 0, 90, 240, 310, 240, 10, }, };
	public static int[][] caps_big_I = { { 0, 200, 40, 200, 440, 10, }, };
	public static int[][] caps_big_J = { { 0, 310, 40, 310, 330, 10, },
			{ 1, 310, 330, 90, 330, 15, 0, 0, 180, }, };
	public static int[][] caps_big_K = { { 0, 90, 40, 90, 440, 10, },
			{ 0, 310, 40, 90, 240, 10, }, { 0, 90, 240, 310, 440, 10, }, };
	public static int[][] caps_big_L = { { 0, 90, 40, 90, 440, 10, },
			{ 0, 90, 440, 310, 440, 10, }, };
	public static int[][] caps_big_M = { { 0, 40, 440, 40, 40, 10, },
			{ 0, 40, 40, 200, 440, 10, }, { 0, 200, 440, 360, 40, 10, },
			{ 0, 360, 40, 360, 440, 10, }, };
	public static int[][] caps_big_N = { { 0, 90, 440, 90, 40, 10, },
			{ 0, 90, 40, 310, 440, 10, }, { 0, 310, 440, 310, 40, 10, }, };
	public static int[][] caps_big_O = {
			{ 1, 310, 150, 90, 150, 15, 360, 1, 180, }, { 0, 90, 150, 90, 330, 10, },
			{ 1, 90, 330, 310, 330, 15, 180, 1, 180, }, { 0, 310, 330, 310, 150, 5, }, };
	public static int[][] caps_big_P = { { 0, 90, 40, 90, 440, 10, },
			{ 0, 90, 40, 210, 40, 5, },
			{ 1, 210, 40, 210, 240, 15, 270, 0, 180, }, { 0, 210, 240, 90, 240, 5, }, };
	public static int[][] caps_big_Q = {
			{ 1, 310, 150, 90, 150, 15, 360, 1, 180, }, { 0, 90, 150, 90, 330, 10, },
			{ 1, 90, 330, 310, 330, 15, 180, 1, 180, }, { 0, 310, 330, 310, 150, 5, },
			{ 0, 200, 330, 310, 440, 5, }, };
	public static int[][] caps_big_R = { { 0, 90, 40, 90, 440, 10, },
			{ 0, 90, 40, 210, 40, 5, },
			{ 1, 210, 40, 210, 240, 15, 270, 0, 180, }, { 0, 210, 240, 90, 240, 5, },
			{ 1, 180, 240, 180, 440, 15, 270, 0, 90, },
			{ 0, 280, 340, 280, 440, 5, }, };
	public static int[][] caps_big_S = {
			{ 1, 310, 140, 110, 140, 15, 360, 1, 270, },
			{ 1, 200, 240, 200, 440, 15, 270, 0, 270, }, };
	public static int[][] caps_big_T = { { 0, 90, 40, 310, 40, 10, },
			{ 0, 200, 40, 200, 440, 10, }, };
	public static int[][] caps_big_U = { { 0, 90, 40, 90, 330, 10, },
			{ 1, 90, 330, 310, 330, 15, 180, 1, 180, },
			{ 0, 310, 330, 310, 40, 10, }, };
	public static int[][] caps_big_V = { { 0, 90, 40, 200, 440, 10, },
			{ 0, 200, 440, 310, 40, 10, }, };
	public static int[][] caps_big_W = { { 0, 40, 40, 40, 440, 10, },
			{ 0, 40, 440, 200, 40, 10, }, { 0, 200, 40, 360, 440, 10, },
			{ 0, 360, 440, 360, 40, 10, }, };
	public static int[][] caps_big_X = { { 0, 90, 40, 310, 440, 10, },
			{ 0, 310, 40, 90, 440, 10, }, };
	public static int[][] caps_big_Y = { { 0, 90, 40, 200, 240, 10, },
			{ 0, 310, 40, 200, 240, 10, }, { 0, 200, 240, 200, 440, 10, }, };
	public static int[][] caps_big_Z = { { 0, 90, 40, 310, 40, 10, },
			{ 0, 310, 40, 90, 440, 10, }, { 0, 90, 440, 310, 440, 10, }, };

	/**
	 * The large tier triples the normal coordinates. caps_A's (20,220)→(100,20) becomes
	 * (60,660)→(300,60), and its crossbar moves from y = 145 to y = 435 (145 × 3), inside a
	 * 600×720 box with a 60-unit margin.
	 */
	public static int[][] caps_large_A = { { 0, 60, 660, 300, 60, 10, },
			{ 0, 300, 60, 540, 660, 10, }, { 0, 150, 435, 450, 435, 10, }, };
	public static int[][] caps_large_B = { { 0, 135, 60, 135, 660, 10, },
			{ 0, 135, 60, 315, 60, 5, },
			{ 1, 315, 60, 315, 360, 15, 270, 0, 180, }, { 0, 315, 360, 135, 360, 5, },
			{ 1, 315, 360, 315, 660, 15, 270, 0, 180, },
			{ 0, 315, 660, 135, 660, 5, }, };
	public static int[][] caps_large_C = {
			{ 1, 465, 210, 135, 210, 15, 360, 1, 180, }, { 0, 135, 210, 135, 495, 10, },
			{ 1, 135, 495, 465, 495, 15, 180, 1, 180, }, };
	public static int[][] caps_large_D = { { 0, 135, 60, 135, 660, 10, },
			{ 0, 135, 60, 315, 60, 5, },
			{ 1, 315, 60, 315, 360, 15, 270, 0, 90, },
			{ 0, 465, 210, 465, 495, 10, },
			{ 1, 465, 495, 135, 495, 15, 0, 0, 90, }, { 0, 315, 660, 135, 660, 5, }, };
	public static int[][] caps_large_E = { { 0, 135, 60, 135, 660, 10, },
			{ 0, 135, 60, 465, 60, 10, }, { 0, 135, 360, 390, 360, 10, },
			{ 0, 135, 660, 465, 660, 10, }, };
	public static int[][] caps_large_F = { { 0, 135, 60, 135, 660, 10, },
			{ 0, 135, 60, 465, 60, 5, }, { 0, 135, 360, 390, 360, 10, }, };
	public static int[][] caps_large_G = {
			{ 1, 465, 210, 135, 210, 15, 360, 1, 180, }, { 0, 135, 210, 135, 495, 10, },
			{ 1, 135, 495, 465, 495, 15, 180, 1, 180, },
			{ 0, 465, 495, 465, 435, 5, }, { 0, 465, 435, 315, 435, 5, }, };
	public static int[][] caps_large_H = { { 0, 135, 60, 135, 660, 10, },
			{ 0, 465, 60, 465, 660, 10, }, { 0, 135, 360, 465, 360, 10, }, };
	public static int[][] caps_large_I = { { 0, 300, 60, 300, 660, 10, }, };
	public static int[][] caps_large_J = { { 0, 465, 60, 465, 495, 10, },
			{ 1, 465, 495, 135, 495, 15, 0, 0, 180, }, };
	public static int[][] caps_large_K = { { 0, 135, 60, 135, 660, 10, },
			{ 0, 465, 60, 135, 360, 10, }, { 0, 135, 360, 465, 660, 10, }, };
	public static int[][] caps_large_L = { { 0, 135, 60, 135, 660, 10, },
			{ 0, 135, 660, 465, 660, 10, }, };
	public static int[][] caps_large_M = { { 0, 60, 660, 60, 60, 10, },
			{ 0, 60, 60, 300, 660, 10, }, { 0, 300, 660, 540, 60, 10, },
			{ 0, 540, 60, 540, 660, 10, }, };
	public static int[][] caps_large_N = { { 0, 135, 660, 135, 60, 10, },
			{ 0, 135, 60, 465, 660, 10, }, { 0, 465, 660, 465, 60, 10, }, };
	public static int[][] caps_large_O = {
			{ 1, 465, 210, 135, 210, 15, 360, 1, 180, }, { 0, 135, 210, 135, 495, 10, },
			{ 1, 135, 495, 465, 495, 15, 180, 1, 180, }, { 0, 465, 495, 465, 210, 5, }, };
	public static int[][] caps_large_P = { { 0, 135, 60, 135, 660, 10, },
			{ 0, 135, 60, 315, 60, 5, },
			{ 1, 315, 60, 315, 360, 15, 270, 0, 180, }, { 0, 315, 360, 135, 360, 5, }, };
	public static int[][] caps_large_Q = {
			{ 1, 465, 210, 135, 210, 15, 360, 1, 180, }, { 0, 135, 210, 135, 495, 10, },
			{ 1, 135, 495, 465, 495, 15, 180, 1, 180, }, { 0, 465, 495, 465, 210, 5, },
			{ 0, 300, 495, 465, 660, 5, }, };
	public static int[][] caps_large_R = { { 0, 135, 60, 135, 660, 10, },
			{ 0, 135, 60, 315, 60, 5, },
			{ 1, 315, 60, 315, 360, 15, 270, 0, 180, }, { 0, 315, 360, 135, 360, 5, },
			{ 1, 270, 360, 270, 660, 15, 270, 0, 90, },
			{ 0, 420, 510, 420, 660, 5, }, };
	public static int[][] caps_large_S = {
			{ 1, 465, 210, 165, 210, 15, 360, 1, 270, },
			{ 1, 300, 360, 300, 660, 15, 270, 0, 270, }, };
	public static int[][] caps_large_T = { { 0, 135, 60, 465, 60, 10, },
			{ 0, 300, 60, 300, 660, 10, }, };
	public static int[][] caps_large_U = { { 0, 135, 60, 135, 495, 10, },
			{ 1, 135, 495, 465, 495, 15, 180, 1, 180, },
			{ 0, 465, 495, 465, 60, 10, }, };
	public static int[][] caps_large_V = { { 0, 135, 60, 300, 660, 10, },
			{ 0, 300, 660, 465, 60, 10, }, };
	public static int[][] caps_large_W = { { 0, 60, 60, 60, 660, 10, },
			{ 0, 60, 660, 300, 60, 10, }, { 0, 300, 60, 540, 660, 10, },
			{ 0, 540, 660, 540, 60, 10, }, };
	public static int[][] caps_large_X = { { 0, 135, 60, 465, 660, 10, },
			{ 0, 465, 60, 135, 660, 10, }, };
	public static int[][] caps_large_Y = { { 0, 135, 60, 300, 360, 10, },
			{ 0, 465, 60, 300, 360, 10, }, { 0, 300, 360, 300, 660, 10, }, };
	public static int[][] caps_large_Z = { { 0, 135, 60, 465, 60, 10, },
			{ 0, 465, 60, 135, 660, 10, }, { 0, 135, 660, 465, 660, 10, }, };

	/**
	 * The xlarge tier is four times the normal coordinates. caps_A's first row becomes
	 * (80,880)→(400,80), within 800×960 with an 80-unit margin, while the last value of 10 stays
	 * unscaled.
	 */
	public static int[][] caps_xlarge_A = { { 0, 80, 880, 400, 80, 10, },
			{ 0, 400, 80, 720, 880, 10, }, { 0, 200, 580, 600, 580, 10, }, };

	public static int[][] caps_xlarge_B = { { 0, 180, 80, 180, 880, 10, },
			{ 0, 180, 80, 420, 80, 5, },
			{ 1, 420, 80, 420, 480, 15, 270, 0, 180, }, { 0, 420, 480, 180, 480, 5, },
			{ 1, 420, 480, 420, 880, 15, 270, 0, 180, },
			{ 0, 420, 880, 180, 880, 5, }, };
	public static int[][] caps_xlarge_C = {
			{ 1, 620, 300, 180, 300, 15, 360, 1, 180, }, { 0, 180, 300, 180, 660, 10, },
			{ 1, 180, 660, 620, 660, 15, 180, 1, 180, }, };
	public static int[][] caps_xlarge_D = { { 0, 180, 80, 180, 880, 10, },
			{ 0, 180, 80, 420, 80, 5, },
			{ 1, 420, 80, 420, 480, 15, 270, 0, 90, },
			{ 0, 620, 280, 620, 660, 10, },
			{ 1, 620, 660, 180, 660, 15, 0, 0, 90, }, { 0, 420, 880, 180, 880, 5, }, };
	public static int[][] caps_xlarge_E = { { 0, 180, 80, 180, 880, 10, },
			{ 0, 180, 80, 620, 80, 10, }, { 0, 180, 480, 520, 480, 10, },
			{ 0, 180, 880, 620, 880, 10, }, };
	public static int[][] caps_xlarge_F = { { 0, 180, 80, 180, 880, 10, },
			{ 0, 180, 80, 620, 80, 5, }, { 0, 180, 480, 520, 480, 10, }, };
	public static int[][] caps_xlarge_G = {
			{ 1, 620, 300, 180, 300, 15, 360, 1, 180, }, { 0, 180, 300, 180, 660, 10, },
			{ 1, 180, 660, 620, 660, 15, 180, 1, 180, },
			{ 0, 620, 660, 620, 580, 5, }, { 0, 620, 580, 420, 580, 5, }, };
	public static int[][] caps_xlarge_H = { { 0, 180, 80, 180, 880, 10, },
			{ 0, 620, 80, 620, 880, 10, }, { 0, 180, 480, 620, 480, 10, }, };
	public static int[][] caps_xlarge_I = { { 0, 400, 80, 400, 880, 10, }, };
	public static int[][] caps_xlarge_J = { { 0, 620, 80, 620, 660, 10, },
			{ 1, 620, 660, 180, 660, 15, 0, 0, 180, }, };
	public static int[][] caps_xlarge_K = { { 0, 180, 80, 180, 880, 10, },
			{ 0, 620, 80, 180, 480, 10, }, { 0, 180, 480, 620, 880, 10, }, };
	public static int[][] caps_xlarge_L = { { 0, 180, 80, 180, 880, 10, },
			{ 0, 180, 880, 620, 880, 10, }, };
	public static int[][] caps_xlarge_M = { { 0, 80, 880, 80, 80, 10, },
			{ 0, 80, 80, 400, 880, 10, }, { 0, 400, 880, 720, 80, 10, },
			{ 0, 720, 80, 720, 880, 10, }, };
	public static int[][] caps_xlarge_N = { { 0, 180, 880, 180, 80, 10, },
			{ 0, 180, 80, 620, 880, 10, }, { 0, 620, 880, 620, 80, 10, }, };
	public static int[][] caps_xlarge_O = {
			{ 1, 620, 300, 180, 300, 15, 360, 1, 180, }, { 0, 180, 300, 180, 660, 10, },
			{ 1, 180, 660, 620, 660, 15, 180, 1, 180, }, { 0, 620, 660, 620, 300, 5, }, };
	public static int[][] caps_xlarge_P = { { 0, 180, 80, 180, 880, 10, },
			{ 0, 180, 80, 420, 80, 5, },
			{ 1, 420, 80, 420, 480, 15, 270, 0, 180, }, { 0, 420, 480, 180, 480, 5, }, };
	public static int[][] caps_xlarge_Q = {
			{ 1, 620, 300, 180, 300, 15, 360, 1, 180, }, { 0, 180, 300, 180, 660, 10, },
			{ 1, 180, 660, 620, 660, 15, 180, 1, 180, }, { 0, 620, 660, 620, 300, 5, },
			{ 0, 400, 660, 620, 880, 5, }, };
	public static int[][] caps_xlarge_R = { { 0, 180, 80, 180, 880, 10, },
			{ 0, 180, 80, 420, 80, 5, },
			{ 1, 420, 80, 420, 480, 15, 270, 0, 180, }, { 0, 420, 480, 180, 480, 5, },
			{ 1, 360, 480, 360, 880, 15, 270, 0, 90, },
			{ 0, 560, 680, 560, 880, 5, }, };
	public static int[][] caps_xlarge_S = {
			{ 1, 620, 280, 220, 280, 15, 360, 1, 270, },
			{ 1, 400, 480, 400, 880, 15, 270, 0, 270, }, };
	public static int[][] caps_xlarge_T = { { 0, 180, 80, 620, 80, 10, },
			{ 0, 400, 80, 400, 880, 10, }, };
	public static int[][] caps_xlarge_U = { { 0, 180, 80, 180, 660, 10, },
			{ 1, 180, 660, 620, 660, 15, 180, 1, 180, },
			{ 0, 620, 660, 620, 80, 10, }, };
	public static int[][] caps_xlarge_V = { { 0, 180, 80, 400, 880, 10, },
			{ 0, 400, 880, 620, 80, 10, }, };
	public static int[][] caps_xlarge_W = { { 0, 80, 80, 80, 880, 10, },
			{ 0, 80, 880, 400, 80, 10, }, { 0, 400, 80, 720, 880, 10, },
			{ 0, 720, 880, 720, 80, 10, }, };
	public static int[][] caps_xlarge_X = { { 0, 180, 80, 620, 880, 10, },
			{ 0, 620, 80, 180, 880, 10, }, };
	public static int[][] caps_xlarge_Y = { { 0, 180, 80, 400, 480, 10, },
			{ 0, 620, 80, 400, 480, 10, }, { 0, 400, 480, 400, 880, 10, }, };
	public static int[][] caps_xlarge_Z = { { 0, 180, 80, 620, 80, 10, },
			{ 0, 620, 80, 180, 880, 10, }, { 0, 180, 880, 620, 880, 10, }, };

	/**
	 * The xxlarge tier is six times the normal coordinates. caps_A's first row becomes
	 * (120,1320)→(600,120), and its crossbar lies at y = 870 (145 × 6), inside 1200×1440 with a
	 * 120-unit margin.
	 */
	public static int[][] caps_xxlarge_A = { { 0, 120, 1320, 600, 120, 10, },
			{ 0, 600, 120, 1080, 1320, 10, }, { 0, 300, 870, 900, 870, 10, }, };
	public static int[][] caps_xxlarge_B = { { 0, 270, 120, 270, 1320, 10, },
			{ 0, 270, 120, 630, 120, 5, },
			{ 1, 630, 120, 630, 720, 15, 270, 0, 180, }, { 0, 630, 720, 270, 720, 5, },
			{ 1, 630, 720, 630, 1320, 15, 270, 0, 180, },
			{ 0, 630, 1320, 270, 1320, 5, }, };
	public static int[][] caps_xxlarge_C = {
			{ 1, 930, 420, 270, 420, 15, 720, 1, 180, }, { 0, 270, 420, 270, 990, 10, },
			{ 1, 270, 990, 930, 990, 15, 180, 1, 180, }, };
	public static int[][] caps_xxlarge_D = { { 0, 270, 120, 270, 1320, 10, },
			{ 0, 270, 120, 630, 120, 5, },
			{ 1, 630, 120, 630, 720, 15, 270, 0, 90, },
			{ 0, 930, 420, 930, 990, 10, },
			{ 1, 930, 990, 270, 990, 15, 0, 0, 90, }, { 0, 630, 1320, 270, 1320, 5, }, };
	public static int[][] caps_xxlarge_E = { { 0, 270, 120, 270, 1320, 10, },
			{ 0, 270, 120, 930, 120, 10, }, { 0, 270, 720, 780, 720, 10, },
			{ 0, 270, 1320, 930, 1320, 10, }, };
	public static int[][] caps_xxlarge_F = { { 0, 270, 120, 270, 1320, 10, },
			{ 0, 270, 120, 930, 120, 5, }, { 0, 270, 720, 780, 720, 10, }, };
	public static int[][] caps_xxlarge_G = {
			{ 1, 930, 420, 270, 420, 15, 720, 1, 180, }, { 0, 270, 420, 270, 990, 10, },
			{ 1, 270, 990, 930, 990, 15, 180, 1, 180, },
			{ 0, 930, 990, 930, 870, 5, }, { 0, 930, 870, 630, 870, 5, }, };
	public static int[][] caps_xxlarge_H = { { 0, 270, 120, 270, 1320, 10, },
			{ 0, 930, 120, 930, 1320, 10, }, { 0, 270, 720, 930, 720, 10, }, };
	public static int[][] caps_xxlarge_I = { { 0, 600, 120, 600, 1320, 10, }, };
	public static int[][] caps_xxlarge_J = { { 0, 930, 120, 930, 990, 10, },
			{ 1, 930, 990, 270, 990, 15, 0, 0, 180, }, };
	public static int[][] caps_xxlarge_K = { { 0, 270, 120, 270, 1320, 10, },
			{ 0, 930, 120, 270, 720, 10, }, { 0, 270, 720, 930, 1320, 10, }, };
	public static int[][] caps_xxlarge_L = { { 0, 270, 120, 270, 1320, 10, },
			{ 0, 270, 1320, 930, 1320, 10, }, };
	public static int[][] caps_xxlarge_M = { { 0, 120, 1320, 120, 120, 10, },
			{ 0, 120, 120, 600, 1320, 10, }, { 0, 600, 1320, 1080, 120, 10, },
			{ 0, 1080, 120, 1080, 1320, 10, }, };
	public static int[][] caps_xxlarge_N = { { 0, 270, 1320, 270, 120, 10, },
			{ 0, 270, 120, 930, 1320, 10, }, { 0, 930, 1320, 930, 120, 10, }, };
	public static int[][] caps_xxlarge_O = {
			{ 1, 930, 420, 270, 420, 15, 720, 1, 180, }, { 0, 270, 420, 270, 990, 10, },
			{ 1, 270, 990, 930, 990, 15, 180, 1, 180, }, { 0, 930, 990, 930, 420, 5, }, };
	public static int[][] caps_xxlarge_P = { { 0, 270, 120, 270, 1320, 10, },
			{ 0, 270, 120, 630, 120, 5, },
			{ 1, 630, 120, 630, 720, 15, 270, 0, 180, }, { 0, 630, 720, 270, 720, 5, }, };
	public static int[][] caps_xxlarge_Q = {
			{ 1, 930, 420, 270, 420, 15, 720, 1, 180, }, { 0, 270, 420, 270, 990, 10, },
			{ 1, 270, 990, 930, 990, 15, 180, 1, 180, }, { 0, 930, 990, 930, 420, 5, },
			{ 0, 600, 990, 930, 1320, 5, }, };
	public static int[][] caps_xxlarge_R = { { 0, 270, 120, 270, 1320, 10, },
			{ 0, 270, 120, 630, 120, 5, },
			{ 1, 630, 120, 630, 720, 15, 270, 0, 180, }, { 0, 630, 720, 270, 720, 5, },
			{ 1, 540, 720, 540, 1320, 15, 270, 0, 90, },
			{ 0, 840, 1020, 840, 1320, 5, }, };
	public static int[][] caps_xxlarge_S = {
			{ 1, 930, 420, 330, 420, 15, 720, 1, 270, },
			{ 1, 600, 720, 600, 1320, 15, 270, 0, 270, }, };
	public static int[][] caps_xxlarge_T = { { 0, 270, 120, 930, 120, 10, },
			{ 0, 600, 120, 600, 1320, 10, }, };
	public static int[][] caps_xxlarge_U = { { 0, 270, 120, 270, 990, 10, },
			{ 1, 270, 990, 930, 990, 15, 180, 1, 180, },
			{ 0, 930, 990, 930, 120, 10, }, };
	public static int[][] caps_xxlarge_V = { { 0, 270, 120, 600, 1320, 10, },
			{ 0, 600, 1320, 930, 120, 10, }, };
	public static int[][] caps_xxlarge_W = { { 0, 120, 120, 120, 1320, 10, },
			{ 0, 120, 1320, 600, 120, 10, }, { 0, 600, 120, 1080, 1320, 10, },
			{ 0, 1080, 1320, 1080, 120, 10, }, };
	public static int[][] caps_xxlarge_X = { { 0, 270, 120, 930, 1320, 10, },
			{ 0, 930, 120, 270, 1320, 10, }, };
	public static int[][] caps_xxlarge_Y = { { 0, 270, 120, 600, 720, 10, },
			{ 0, 930, 120, 600, 720, 10, }, { 0, 600, 720, 600, 1320, 10, }, };
	public static int[][] caps_xxlarge_Z = { { 0, 270, 120, 930, 120, 10, },
			{ 0, 930, 120, 270, 1320, 10, }, { 0, 270, 1320, 930, 1320, 10, }, };

	/**
	 * Indexed by letter position, so the table for letter c is CHAR_SMALL_LIST[c - 'A']. For 'R',
	 * 82 − 65 = 17 selects caps_small_R. The list holds references to the caps_small_* arrays, not
	 * copies. Each list must be declared after the arrays it names, because Java rejects forward
	 * references in static initializers.
	 */
	public static int[][][] CHAR_SMALL_LIST = { caps_small_A, caps_small_B,
			caps_small_C, caps_small_D, caps_small_E, caps_small_F, caps_small_G,
			caps_small_H, caps_small_I, caps_small_J, caps_small_K, caps_small_L,
			caps_small_M, caps_small_N, caps_small_O, caps_small_P, caps_small_Q,
			caps_small_R, caps_small_S, caps_small_T, caps_small_U, caps_small_V,
			caps_small_W, caps_small_X, caps_small_Y, caps_small_Z, };

	/**
	 * The normal-tier uppercase list, with the same 0–25 letter order as CHAR_SMALL_LIST.
	 * CHAR_LIST[0] is the caps_A array itself.
	 */
	public static int[][][] CHAR_LIST = { caps_A, caps_B, caps_C, caps_D,
			caps_E, caps_F, caps_G, caps_H, caps_I, caps_J, caps_K, caps_L,
			caps_M, caps_N, caps_O, caps_P, caps_Q, caps_R, caps_S, caps_T,
			caps_U, caps_V, caps_W, caps_X, caps_Y, caps_Z, };

	/**
	 * The medium-tier uppercase list. Index i holds the same letter as index i of CHAR_LIST, drawn
	 * with 1.5× coordinates.
	 */
	public static int[][][] CHAR_MEDIUM_LIST = { caps_medium_A, caps_medium_B,
			caps_medium_C, caps_medium_D, caps_medium_E, caps_medium_F, caps_medium_G,
			caps_medium_H, caps_medium_I, caps_medium_J, caps_medium_K, caps_medium_L,
			caps_medium_M, caps_medium_N, caps_medium_O, caps_medium_P,
			caps_medium_Q, caps_medium_R, caps_medium_S, caps_medium_T,
			caps_medium_U, caps_medium_V, caps_medium_W, caps_medium_X,
			caps_medium_Y, caps_medium_Z, };

	/**
	 * The big-tier uppercase list, in the same letter order. Mutating CHAR_BIG_LIST[k] changes the
	 * caps_big_* field it points to.
	 */
	public static int[][][] CHAR_BIG_LIST = { caps_big_A, caps_big_B, caps_big_C,
			caps_big_D, caps_big_E, caps_big_F, caps_big_G, caps_big_H, caps_big_I,
			caps_big_J, caps_big_K, caps_big_L, caps_big_M, caps_big_N, caps_big_O,
			caps_big_P, caps_big_Q, caps_big_R, caps_big_S, caps_big_T, caps_big_U,
			caps_big_V, caps_big_W, caps_big_X, caps_big_Y, caps_big_Z, };

	/**
	 * The large-tier uppercase list, in the same 26-letter order as the other tiers.
	 */
	public static int[][][] CHAR_LARGE_LIST = { caps_large_A, caps_large_B,
			caps_large_C, caps_large_D, caps_large_E, caps_large_F, caps_large_G,
			caps_large_H, caps_large_I, caps_large_J, caps_large_K, caps_large_L,
			caps_large_M, caps_large_N, caps_large_O, caps_large_P, caps_large_Q,
			caps_large_R, caps_large_S, caps_large_T, caps_large_U, caps_large_V,
			caps_large_W, caps_large_X, caps_large_Y, caps_large_Z, };

	/**
	 * The xlarge-tier uppercase list, in the same 26-letter order.
	 */
	public static int[][][] CHAR_XLARGE_LIST = { caps_xlarge_A, caps_xlarge_B,
			caps_xlarge_C, caps_xlarge_D, caps_xlarge_E, caps_xlarge_F, caps_xlarge_G,
			caps_xlarge_H, caps_xlarge_I, caps_xlarge_J, caps_xlarge_K,
			caps_xlarge_L, caps_xlarge_M, caps_xlarge_N, caps_xlarge_O,
			caps_xlarge_P, caps_xlarge_Q, caps_xlarge_R, caps_xlarge_S,
			caps_xlarge_T, caps_xlarge_U, caps_xlarge_V, caps_xlarge_W,
			caps_xlarge_X, caps_xlarge_Y, caps_xlarge_Z, };

	/**
	 * The xxlarge-tier uppercase list, the last of the seven uppercase tiers, in the same
	 * 26-letter order.
	 */
	public static int[][][] CHAR_XXLARGE_LIST = { caps_xxlarge_A, caps_xxlarge_B,
			caps_xxlarge_C, caps_xxlarge_D, caps_xxlarge_E, caps_xxlarge_F,
			caps_xxlarge_G, caps_xxlarge_H, caps_xxlarge_I, caps_xxlarge_J,
			caps_xxlarge_K, caps_xxlarge_L, caps_xxlarge_M, caps_xxlarge_N,
			caps_xxlarge_O, caps_xxlarge_P, caps_xxlarge_Q, caps_xxlarge_R,
			caps_xxlarge_S, caps_xxlarge_T, caps_xxlarge_U, caps_xxlarge_V,
			caps_xxlarge_W, caps_xxlarge_X, caps_xxlarge_Y, caps_xxlarge_Z, };

	/**
	 * Ten entries indexed by digit, so NUM_SMALL_LIST[d] is num_small_d. For the character '7',
	 * '7' − '0' = 7 selects num_small_7. The num_* arrays are inherited.
	 */
	public static int[][][] NUM_SMALL_LIST = { num_small_0, num_small_1, num_small_2,
			num_small_3, num_small_4, num_small_5, num_small_6, num_small_7,
			num_small_8, num_small_9 };

	/**
	 * Normal-tier digits, 0 to 9, indexed by digit value.
	 */
	public static int[][][] NUM_LIST = { num_0, num_1, num_2, num_3, num_4, num_5, num_6,
			num_7, num_8, num_9, };

	/**
	 * Medium-tier digits, ten entries indexed by digit value.
	 */
	public static int[][][] NUM_MEDIUM_LIST = { num_medium_0, num_medium_1,
			num_medium_2, num_medium_3, num_medium_4, num_medium_5, num_medium_6,
			num_medium_7, num_medium_8, num_medium_9 };

	/**
	 * Big-tier digits, ten entries indexed by digit value.
	 */
	public static int[][][] NUM_BIG_LIST = { num_big_0, num_big_1, num_big_2,
			num_big_3, num_big_4, num_big_5, num_big_6, num_big_7, num_big_8,
			num_big_9, };

	/**
	 * Large-tier digits, ten entries indexed by digit value.
	 */
	public static int[][][] NUM_LARGE_LIST = { num_large_0, num_large_1,
			num_large_2, num_large_3, num_large_4, num_large_5, num_large_6,
			num_large_7, num_large_8, num_large_9, };

	/**
	 * XLarge-tier digits, ten entries indexed by digit value.
	 */
	public static int[][][] NUM_XLARGE_LIST = { num_xlarge_0, num_xlarge_1,
			num_xlarge_2, num_xlarge_3, num_xlarge_4, num_xlarge_5, num_xlarge_6,
			num_xlarge_7, num_xlarge_8, num_xlarge_9, };

	/**
	 * XXLarge-tier digits, ten entries indexed by digit value.
	 */
	public static int[][][] NUM_XXLARGE_LIST = { num_xxlarge_0, num_xxlarge_1,
			num_xxlarge_2, num_xxlarge_3, num_xxlarge_4, num_xxlarge_5,
			num_xxlarge_6, num_xxlarge_7, num_xxlarge_8, num_xxlarge_9, };

	/**
	 * The lowercase-named counterpart of CHAR_SMALL_LIST, in the same 0–25 order. Its elements are
	 * the inherited caps_small_a..caps_small_z fields, not the uppercase-named arrays declared
	 * above.
	 */
	public static int[][][] SCHAR_SMALL_LIST = { caps_small_a, caps_small_b,
			caps_small_c, caps_small_d, caps_small_e, caps_small_f, caps_small_g,
			caps_small_h, caps_small_i, caps_small_j, caps_small_k, caps_small_l,
			caps_small_m, caps_small_n, caps_small_o, caps_small_p, caps_small_q,
			caps_small_r, caps_small_s, caps_small_t, caps_small_u, caps_small_v,
			caps_small_w, caps_small_x, caps_small_y, caps_small_z, };

	/**
	 * The normal-tier list of inherited lowercase-named tables, indexed 0–25 like CHAR_LIST.
	 */
	public static int[][][] SCHAR_LIST = { caps_a, caps_b, caps_c, caps_d, caps_e,
			caps_f, caps_g, caps_h, caps_i, caps_j, caps_k, caps_l, caps_m,
			caps_n, caps_o, caps_p, caps_q, caps_r, caps_s, caps_t, caps_u,
			caps_v, caps_w, caps_x, caps_y, caps_z, };

	/**
	 * The medium-tier list of inherited lowercase-named tables, in the same order.
	 */
	public static int[][][] SCHAR_MEDIUM_LIST = { caps_medium_a, caps_medium_b,
			caps_medium_c, caps_medium_d, caps_medium_e, caps_medium_f,
			caps_medium_g, caps_medium_h, caps_medium_i, caps_medium_j,
			caps_medium_k, caps_medium_l, caps_medium_m, caps_medium_n,
			caps_medium_o, caps_medium_p, caps_medium_q, caps_medium_r,
			caps_medium_s, caps_medium_t, caps_medium_u, caps_medium_v,
			caps_medium_w, caps_medium_x, caps_medium_y, caps_medium_z, };

	/**
	 * The big-tier list of inherited lowercase-named tables, in the same order.
	 */
	public static int[][][] SCHAR_BIG_LIST = { caps_big_a, caps_big_b, caps_big_c,
			caps_big_d, caps_big_e, caps_big_f, caps_big_g, caps_big_h, caps_big_i,
			caps_big_j, caps_big_k, caps_big_l, caps_big_m, caps_big_n, caps_big_o,
			caps_big_p, caps_big_q, caps_big_r, caps_big_s, caps_big_t, caps_big_u,
			caps_big_v, caps_big_w, caps_big_x, caps_big_y, caps_big_z, };

	/**
	 * The large-tier list of inherited lowercase-named tables, in the same order.
	 */
	public static int[][][] SCHAR_LARGE_LIST = { caps_large_a, caps_large_b,
			caps_large_c, caps_large_d, caps_large_e, caps_large_f, caps_large_g,
			caps_large_h, caps_large_i, caps_large_j, caps_large_k, caps_large_l,
			caps_large_m, caps_large_n, caps_large_o, caps_large_p, caps_large_q,
			caps_large_r, caps_large_s, caps_large_t, caps_large_u, caps_large_v,
			caps_large_w, caps_large_x, caps_large_y, caps_large_z, };

	/**
	 * The xlarge-tier list of inherited lowercase-named tables, in the same order.
	 */
	public static int[][][] SCHAR_XLARGE_LIST = { caps_xlarge_a, caps_xlarge_b,
			caps_xlarge_c, caps_xlarge_d, caps_xlarge_e, caps_xlarge_f, caps_xlarge_g,
			caps_xlarge_h, caps_xlarge_i, caps_xlarge_j, caps_xlarge_k,
			caps_xlarge_l, caps_xlarge_m, caps_xlarge_n, caps_xlarge_o,
			caps_xlarge_p, caps_xlarge_q, caps_xlarge_r, caps_xlarge_s,
			caps_xlarge_t, caps_xlarge_u, caps_xlarge_v, caps_xlarge_w,
			caps_xlarge_x, caps_xlarge_y, caps_xlarge_z, };

	/**
	 * The xxlarge-tier list of inherited lowercase-named tables, in the same order.
	 */
	public static int[][][] SCHAR_XXLARGE_LIST = { caps_xxlarge_a, caps_xxlarge_b,
			caps_xxlarge_c, caps_xxlarge_d, caps_xxlarge_e, caps_xxlarge_f,
			caps_xxlarge_g, caps_xxlarge_h, caps_xxlarge_i, caps_xxlarge_j,
			caps_xxlarge_k, caps_xxlarge_l, caps_xxlarge_m, caps_xxlarge_n,
			caps_xxlarge_o, caps_xxlarge_p, caps_xxlarge_q, caps_xxlarge_r,
			caps_xxlarge_s, caps_xxlarge_t, caps_xxlarge_u, caps_xxlarge_v,
			caps_xxlarge_w, caps_xxlarge_x, caps_xxlarge_y, caps_xxlarge_z, };

	/**
	 * Groups one size tier into [category][item][row][value]. Category 0 holds the 26 uppercase
	 * tables, 1 the 10 digit tables and 2 the 26 lowercase-named tables, so item counts differ by
	 * category. Any index past 9 in category 1 throws ArrayIndexOutOfBoundsException.
	 */
	public static int[][][][] GRID_ITEM_ALPHANUMERIC_SMALL_LIST = { CHAR_SMALL_LIST,
			NUM_SMALL_LIST, SCHAR_SMALL_LIST, };

	/**
	 * For the normal tier, GRID_ITEM_ALPHANUMERIC_LIST[0][2] is caps_C, and [0][2][1] is the row
	 * {0, 45, 75, 45, 165, 10}, whose start point is (45,75).
	 */
	public static int[][][][] GRID_ITEM_ALPHANUMERIC_LIST = { CHAR_LIST, NUM_LIST,
			SCHAR_LIST, };

	/**
	 * The medium-tier grouping, with the same three-category order as the others.
	 */
	public static int[][][][] GRID_ITEM_ALPHANUMERIC_MEDIUM_LIST = { CHAR_MEDIUM_LIST,
			NUM_MEDIUM_LIST, SCHAR_MEDIUM_LIST, };

	/**
	 * The big-tier grouping: uppercase, digits, then lowercase-named.
	 */
	public static int[][][][] GRID_ITEM_ALPHANUMERIC_BIG_LIST = { CHAR_BIG_LIST,
			NUM_BIG_LIST, SCHAR_BIG_LIST, };

	/**
	 * The large-tier grouping, with the same category order.
	 */
	public static int[][][][] GRID_ITEM_ALPHANUMERIC_LARGE_LIST = { CHAR_LARGE_LIST,
			NUM_LARGE_LIST, SCHAR_LARGE_LIST, };

	/**
	 * The xlarge-tier grouping, with the same category order.
	 */
	public static int[][][][] GRID_ITEM_ALPHANUMERIC_XLARGE_LIST = { CHAR_XLARGE_LIST,
			NUM_XLARGE_LIST, SCHAR_XLARGE_LIST, };

	/**
	 * The xxlarge-tier grouping. There are seven GRID_ITEM_ALPHANUMERIC_* tiers, and
	 * NUM_PADDING_TWO_DIGIT below also has seven entries, rising from 40 to 350.
	 */
	public static int[][][][] GRID_ITEM_ALPHANUMERIC_XXLARGE_LIST = { CHAR_XXLARGE_LIST,
			NUM_XXLARGE_LIST, SCHAR_XXLARGE_LIST, };

	// Padding values for two digit numbers
	public static int[] NUM_PADDING_TWO_DIGIT = { 40, 50, 90, 120, 170, 220,
			350, };

	// Background music rhyme names
	public static String[] BACKGROUND_MUSIC_RHYMES = { "wheels_on_bus",
			"rock_a_bye_baby", "rain_rain_go_away", "if_you_r_happy",
			"humpty_dumpty", "five_little_monkeys", "bingo_dog",
			"baa_baa_black_sheep", "abc", "123_splashing_in_sea", };

	//****************** More apps Constants *************************************
	public static String MORE_APPS_NAME_IDCLSOLUTIONS = "ACME STUDIO : All Apps";
	/**
	 * The name, icon and package tables are matched by field-name suffix, not by array index. No
	 * structure ties them together, so a new entry needs its own name, icon and package fields,
	 * plus paid icon and paid package fields if it has a paid variant.
	 */
	public static String MORE_APPS_NAME_CHALKOUT = "Chalk Out : Learning ABC & 123";
	public static String MORE_APPS_NAME_AFORAPPLE = "Kids Learning A for Apple";
	public static String MORE_APPS_NAME_NUMEROUKNOW = "Numero U Know : Learn 1 to 100";
	public static String MORE_APPS_NAME_MYBODYPARTS = "Kids Learning My Body Parts";
	public static String MORE_APPS_NAME_VEGGIEPOINT = "Veggie Point: Learn Vegetables";
	public static String MORE_APPS_NAME_FRUITSTALL = "Fruit Stall: Kids Learn Fruits";
	public static String MORE_APPS_NAME_ANIMALZONE = "Animal Zone: Kids Learn Animal";
	public static String MORE_APPS_NAME_BIRDCENTER = "Bird Center: Kids Learn Birds";
	public static String MORE_APPS_NAME_BESPORTY = "Be Sporty: Kids Learn Sports";
	public static String MORE_APPS_NAME_TRANSEXPO = "Trans Expo: Learn Transport";
	public static String MORE_APPS_NAME_COLOROID = "Coloroid: Kids Learning Colors";
	public static String MORE_APPS_NAME_ARCKID = "ArcKid: Kids Learning Shapes";
	public static String MORE_APPS_NAME_CONTIOCEAN = "ContiOcean:Kid learn Geography";
	public static String MORE_APPS_NAME_ANIMALBABY = "Animal Baby: Learn baby name";
	public static String MORE_APPS_NAME_IWANNABE = "IWannaBE: Kid Learn Occupation";
	public static String MORE_APPS_NAME_MUSIKID = "MusiKid: Know Music Instrument";
	public static String MORE_APPS_NAME_FLOWERWORLD = "FlowerWorld: Kids Learn Flower";
	public static String MORE_APPS_NAME_COUNTRIES = "Countries: My Nation My Pride";
	public static String MORE_APPS_NAME_ALPHABETS = "Lets Learn Alphabets";
	public static String MORE_APPS_NAME_ALPHAPAINT = "AlphaPaint: Lets Paint";
	public static String MORE_APPS_NAME_NUMBERS = "Lets Learn Numbers";
	public static String MORE_APPS_NAME_PLAYSCHOOL = "PlaySchool: Play Learn Grow";
	public static String MORE_APPS_NAME_PLAYSCHOOL2 = "PlaySchool 2: Play Learn Grow";
	public static String MORE_APPS_NAME_BALLOONS = "Learn with Balloons";

	// Constants - More Apps logo and app icons
	public static int MORE_APPS_ICON_IDCLSOLUTIONS = R.drawable.powered_by_idcl;
	/**
	 * The drawable numbering jumps from more_apps10 (TRANSEXPO) to more_apps12 (COLOROID), and
	 * MORE_APPS_ICON_IDCLSOLUTIONS uses a differently named drawable. The number in a drawable
	 * name is therefore not the entry's position in the listing.
	 */
	public static int MORE_APPS_ICON_CHALKOUT = R.drawable.more_apps1;
	public static int MORE_APPS_ICON_AFORAPPLE = R.drawable.more_apps2;
	public static int MORE_APPS_ICON_NUMEROUKNOW = R.drawable.more_apps3;
	public static int MORE_APPS_ICON_MYBODYPARTS = R.drawable.more_apps4;
	public static int MORE_APPS_ICON_VEGGIEPOINT = R.drawable.more_apps5;
	public static int MORE_APPS_ICON_FRUITSTALL = R.drawable.more_apps6;
	public static int MORE_APPS_ICON_ANIMALZONE = R.drawable.more_apps7;
	public static int MORE_APPS_ICON_BIRDCENTER = R.drawable.more_apps8;
	public static int MORE_APPS_ICON_BESPORTY = R.drawable.more_apps9;
	public static int MORE_APPS_ICON_TRANSEXPO = R.drawable.more_apps10;
	public static int MORE_APPS_ICON_COLOROID = R.drawable.more_apps12;
	public static int MORE_APPS_ICON_ARCKID = R.drawable.more_apps13;
	public static int MORE_APPS_ICON_CONTIOCEAN = R.drawable.more_apps14;
	public static int MORE_APPS_ICON_ANIMALBABY = R.drawable.more_apps15;
	public static int MORE_APPS_ICON_IWANNABE = R.drawable.more_apps16;
	public static int MORE_APPS_ICON_MUSIKID = R.drawable.more_apps17;
	public static int MORE_APPS_ICON_FLOWERWORLD = R.drawable.more_apps18;
	public static int MORE_APPS_ICON_COUNTRIES = R.drawable.more_apps19;
	public static int MORE_APPS_ICON_ALPHABETS = R.drawable.more_apps20;
	public static int MORE_APPS_ICON_ALPHAPAINT = R.drawable.more_apps21;
	public static int MORE_APPS_ICON_NUMBERS = R.drawable.more_apps22;
	public static int MORE_APPS_ICON_PLAYSCHOOL = R.drawable.more_apps23;
	public static int MORE_APPS_ICON_PLAYSCHOOL2 = R.drawable.more_apps24;
	public static int MORE_APPS_ICON_BALLOONS = R.drawable.more_apps25;

	// Constants - More Apps package names
	public static String PACKAGE_IDCLSOLUTIONS = "idclsolutions";
	/**
	 * The dotted package strings begin here. PACKAGE_IDCLSOLUTIONS, just above, is a single word
	 * without dots, so code that expects a dotted id cannot handle it like the rest.
	 */
	public static String PACKAGE_CHALKOUT = "com.selrovel.chalkout";
	/**
	 * PACKAGE_AFORAPPLE holds the same text as the package of the R class imported by this class.
	 * RES_PREFIX, by contrast, takes the package name from the running activity.
	 */
	public static String PACKAGE_AFORAPPLE = "com.selrovel.aforapple";
	public static String PACKAGE_NUMEROUKNOW = "com.selrovel.numerouknow";
	public static String PACKAGE_MYBODYPARTS = "com.selrovel.mybodypartsnew";
	public static String PACKAGE_VEGGIEPOINT = "com.selrovel.veggiepoint";
	public static String PACKAGE_FRUITSTALL = "com.selrovel.fruitstallnew";
	public static String PACKAGE_ANIMALZONE = "com.selrovel.animalzone";
	public static String PACKAGE_BIRDCENTER = "com.selrovel.birdcenter";
	public static String PACKAGE_BESPORTY = "com.selrovel.besportynew";
	public static String PACKAGE_TRANSEXPO = "com.selrovel.transexpo";
	public static String PACKAGE_COLOROID = "com.selrovel.coloroid";
	public static String PACKAGE_ARCKID = "com.selrovel.arckid";
	public static String PACKAGE_CONTIOCEAN = "com.selrovel.contiocean";
	public static String PACKAGE_ANIMALBABY = "com.selrovel.animalbaby";
	public static String PACKAGE_IWANNABE = "com.selrovel.iwannabe";
	public static String PACKAGE_MUSIKID = "com.selrovel.musikid";
	public static String PACKAGE_FLOWERWORLD = "com.selrovel.flowerworld";
	public static String PACKAGE_COUNTRIES = "com.selrovel.ccc";
	public static String PACKAGE_ALPHABETS = "com.selrovel.alphabets";
	public static String PACKAGE_ALPHAPAINT = "com.selrovel.alphapaint";
	public static String PACKAGE_NUMBERS = "com.selrovel.numbers";
	public static String PACKAGE_PLAYSCHOOL = "com.selrovel.playschool";
	public static String PACKAGE_PLAYSCHOOL2 = "com.selrovel.playschool2";
	public static String PACKAGE_BALLOONS = "com.selrovel.balloons";

	// ************************* PAID DRAWABLE & PACKAGES ***********************
	public static int MORE_APPS_ICON_CHALKOUT_PAID = R.drawable.more_apps_paid1;
	/**
	 * The paid icons follow the free numbering, also skipping 11: more_apps_paidN goes with
	 * more_appsN. There is no paid icon for IDCLSOLUTIONS.
	 */
	public static int MORE_APPS_ICON_AFORAPPLE_PAID = R.drawable.more_apps_paid2;
	public static int MORE_APPS_ICON_NUMEROUKNOW_PAID = R.drawable.more_apps_paid3;
	public static int MORE_APPS_ICON_MYBODYPARTS_PAID = R.drawable.more_apps_paid4;
	public static int MORE_APPS_ICON_VEGGIEPOINT_PAID = R.drawable.more_apps_paid5;
	public static int MORE_APPS_ICON_FRUITSTALL_PAID = R.drawable.more_apps_paid6;
	public static int MORE_APPS_ICON_ANIMALZONE_PAID = R.drawable.more_apps_paid7;
	public static int MORE_APPS_ICON_BIRDCENTER_PAID = R.drawable.more_apps_paid8;
	public static int MORE_APPS_ICON_BESPORTY_PAID = R.drawable.more_apps_paid9;
	public static int MORE_APPS_ICON_TRANSEXPO_PAID = R.drawable.more_apps_paid10;
	public static int MORE_APPS_ICON_COLOROID_PAID = R.drawable.more_apps_paid12;
	public static int MORE_APPS_ICON_ARCKID_PAID = R.drawable.more_apps_paid13;
	public static int MORE_APPS_ICON_CONTIOCEAN_PAID = R.drawable.more_apps_paid14;
	public static int MORE_APPS_ICON_ANIMALBABY_PAID = R.drawable.more_apps_paid15;
	public static int MORE_APPS_ICON_IWANNABE_PAID = R.drawable.more_apps_paid16;
	public static int MORE_APPS_ICON_MUSIKID_PAID = R.drawable.more_apps_paid17;
	public static int MORE_APPS_ICON_FLOWERWORLD_PAID = R.drawable.more_apps_paid18;
	public static int MORE_APPS_ICON_COUNTRIES_PAID = R.drawable.more_apps_paid19;
	public static int MORE_APPS_ICON_ALPHABETS_PAID = R.drawable.more_apps_paid20;
	public static int MORE_APPS_ICON_ALPHAPAINT_PAID = R.drawable.more_apps_paid21;
	public static int MORE_APPS_ICON_NUMBERS_PAID = R.drawable.more_apps_paid22;
	public static int MORE_APPS_ICON_PLAYSCHOOL_PAID = R.drawable.more_apps_paid23;
	public static int MORE_APPS_ICON_PLAYSCHOOL2_PAID = R.drawable.more_apps_paid24;
	public static int MORE_APPS_ICON_BALLOONS_PAID = R.drawable.more_apps_paid25;

	// Constants - More Apps paid package names
	public static String PACKAGE_CHALKOUT_PAID = "com.selrovel.chalkout.paid";
	/**
	 * Each PACKAGE_X_PAID is PACKAGE_X with ".paid" appended, including suffixes already in the
	 * free id such as "new" in MYBODYPARTS, FRUITSTALL and BESPORTY. There is no paid package for
	 * IDCLSOLUTIONS.
	 */
	public static String PACKAGE_AFORAPPLE_PAID = "com.selrovel.aforapple.paid";
	public static String PACKAGE_NUMEROUKNOW_PAID = "com.selrovel.numerouknow.paid";
	public static String PACKAGE_MYBODYPARTS_PAID = "com.selrovel.mybodypartsnew.paid";
	public static String PACKAGE_VEGGIEPOINT_PAID = "com.selrovel.veggiepoint.paid";
	public static String PACKAGE_FRUITSTALL_PAID = "com.selrovel.fruitstallnew.paid";
	public static String PACKAGE_ANIMALZONE_PAID = "com.selrovel.animalzone.paid";
	public static String PACKAGE_BIRDCENTER_PAID = "com.selrovel.birdcenter.paid";
	public static String PACKAGE_BESPORTY_PAID = "com.selrovel.besportynew.paid";
	public static String PACKAGE_TRANSEXPO_PAID = "com.selrovel.transexpo.paid";
	public static String PACKAGE_COLOROID_PAID = "com.selrovel.coloroid.paid";
	public static String PACKAGE_ARCKID_PAID = "com.selrovel.arckid.paid";
	public static String PACKAGE_CONTIOCEAN_PAID = "com.selrovel.contiocean.paid";
	public static String PACKAGE_ANIMALBABY_PAID = "com.selrovel.animalbaby.paid";
	public static String PACKAGE_IWANNABE_PAID = "com.selrovel.iwannabe.paid";
	public static String PACKAGE_MUSIKID_PAID = "com.selrovel.musikid.paid";
	public static String PACKAGE_FLOWERWORLD_PAID = "com.selrovel.flowerworld.paid";
	public static String PACKAGE_COUNTRIES_PAID = "com.selrovel.ccc.paid";
	public static String PACKAGE_ALPHABETS_PAID = "com.selrovel.alphabets.paid";
	public static String PACKAGE_ALPHAPAINT_PAID = "com.selrovel.alphapaint.paid";
	public static String PACKAGE_NUMBERS_PAID = "com.selrovel.numbers.paid";
	public static String PACKAGE_PLAYSCHOOL_PAID = "com.selrovel.playschool.paid";
	public static String PACKAGE_PLAYSCHOOL2_PAID = "com.selrovel.playschool2.paid";
	public static String PACKAGE_BALLOONS_PAID = "com.selrovel.balloons.paid";

	/**
	 * ALL_APPS_INSTALLED is a non-final message String, so any caller may replace its text at
	 * runtime, and every later reader sees the replacement.
	 */
	public static String ALL_APPS_INSTALLED = "All Apps from ACME STUDIO are already installed";
}
