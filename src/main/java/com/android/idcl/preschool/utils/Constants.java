/*
 * Holds the static lookup tables for an alphabet picture book. For each letter there are picture
 * drawables, a caption word and an audio clip, plus grids that split the 26 letters into
 * home-screen pages. The per-letter tables are gathered into three 26-row arrays, img_basic,
 * str_basic and spk_basic, where row 0 is A and row 25 is Z. These line up by position, so the
 * rows for a letter must keep the same length and order. None of these fields run logic, and the
 * non-final static arrays are shared, mutable state for the whole process.
 */
package com.android.idcl.preschool.utils;

import com.selrovel.aforapple.R;

/**
 * Constants used in the whole application + globals
 */
public class Constants extends IDCLConstants {

	/**
	 * This is static final with a constant initializer, so javac copies its value into every class
	 * that reads it. After changing it, rebuild those readers as well, not only this class.
	 */
	public static final boolean MULTI_MODE_SUPPORT = true;

	//app folder for your app
	public static final String APP_FOLDER = "/AforApple/";

	//make true, if you want to support favourite button
	public static final boolean SUPPORT_FAVOURITE_BUTTON = true;
	
	//make true, if you want to support pageviewer and playground activities in landscape mode
	public static final boolean SUPPORT_PAGEVIEWER_PLAYGROUND_LANDSCAPE = false;

        /**
         * Constant Integer to check number of columns in the Gridview
         */
	public static final int GRID_COL_COUNT = 3;

	/**
	 * Like the final flags above, this is a compile-time constant that is inlined wherever it is
	 * used. The non-final fields below are instead read at run time and can be reassigned by any
	 * class.
	 */
	public static final int SEEK_TIME = 1500;
	
	/**
	 * Gallery items for the home screen
	 */
	//the first image in the gallery is StartwithLetter
	public static int img_home_grid_item[] = new int[] {
		R.drawable.home_gallery_start_with_letter,
		R.drawable.home_gallery_item1,
		R.drawable.home_gallery_item2,
		R.drawable.home_gallery_item3,
		R.drawable.home_gallery_item6,
		R.drawable.home_gallery_item5,
		R.drawable.home_gallery_item4
	};
	/**
	 * A two-dimensional table with a single row. That row is the same array object that
	 * img_home_grid_item refers to, not a copy, so an element changed through either name shows
	 * through the other. Its length is 1, so only row index 0 is valid.
	 */
	public static int IMG_HOME_GRID[][] = {
		img_home_grid_item  //start with letters
	};
	
	
	/**
	 * Start with alphabet images
	 */
	public static int img_alphabet_ABC[] = {
		R.drawable.a, 
		R.drawable.b, 
		R.drawable.c, 
		R.drawable.d, 
		R.drawable.e,
		R.drawable.f, 
		R.drawable.g, 
		R.drawable.h, 
		R.drawable.i, 
		R.drawable.j,
		R.drawable.k, 
		R.drawable.l, 
		R.drawable.m, 
		R.drawable.n, 
		R.drawable.o,
		R.drawable.p, 
		R.drawable.q, 
		R.drawable.r, 
		R.drawable.s, 
		R.drawable.t,
		R.drawable.u, 
		R.drawable.v, 
		R.drawable.w, 
		R.drawable.x, 
		R.drawable.y, 
		R.drawable.z };

	/**
	 * Grid images for start with letter
	 */
	public static int img_grid_alphabet_A_G[] = {
		R.drawable.grid_a,
		R.drawable.grid_b,
		R.drawable.grid_c,
		R.drawable.grid_d,
		R.drawable.grid_e,
		R.drawable.grid_f,
		R.drawable.grid_g  };
	/**
	 * The second grid page covers H to M with six entries. It follows the seven entries of the A
	 * to G page, so this page starts at letter index 7.
	 */
	public static int img_grid_alphabet_H_M[] = {
		R.drawable.grid_h,
		R.drawable.grid_i,
		R.drawable.grid_j,
		R.drawable.grid_k,
		R.drawable.grid_l, 
		R.drawable.grid_m  };
	/**
	 * The third page covers N to T with seven entries and starts at letter index 13, which is 7 +
	 * 6.
	 */
	public static int img_grid_alphabet_N_T[] = {
		R.drawable.grid_n, 
		R.drawable.grid_o,
		R.drawable.grid_p,
		R.drawable.grid_q,
		R.drawable.grid_r,
		R.drawable.grid_s,
		R.drawable.grid_t  };  	
	/**
	 * The last page covers U to Z with six entries and starts at letter index 20, which is 13 + 7.
	 * The four pages add up to 7 + 6 + 7 + 6 = 26, one entry per letter.
	 */
	public static int img_grid_alphabet_U_Z[] = { 
		R.drawable.grid_u,
		R.drawable.grid_v,
		R.drawable.grid_w, 
		R.drawable.grid_x,
		R.drawable.grid_y, 
		R.drawable.grid_z  };
	/**
	 * Groups the four grid pages in alphabet order. The pages have different lengths, so a
	 * letter's index is the sum of the earlier page lengths plus its position on the page. For
	 * example, page 2, position 3 gives 7 + 6 + 3 = 16, which is the q entry in img_alphabet_ABC.
	 * The rows are references to the arrays above, not copies.
	 */
	public static int GRID_HOME_ABC[][] = {
		img_grid_alphabet_A_G,
		img_grid_alphabet_H_M,
		img_grid_alphabet_N_T,	
		img_grid_alphabet_U_Z
	};

	/**
	 * All image resources for basic mode, grouped by letter
	 */
	public static int[] img_A =
			{ R.drawable.apple, 
		R.drawable.aeroplane, 
		R.drawable.ant,
				R.drawable.alligator, 
				R.drawable.astronaut, 
				R.drawable.ambulance, 
				R.drawable.angel,
				R.drawable.apricot };

	/**
	 * This is row 1 of img_basic. Its 21 entries must match str_B and spk_b position by position;
	 * for example, index 12 is the bicycle drawable, the caption BICYCLE and the clip b13.
	 */
	public static int[] img_B =
			{ R.drawable.ball, 
				R.drawable.butterfly, 
				R.drawable.book,
				R.drawable.bear, 
				R.drawable.bee, 
				R.drawable.baby, 
				R.drawable.balloon, 
				R.drawable.banana,
				R.drawable.basket,
				R.drawable.bat,
				R.drawable.bed,
				R.drawable.bell,
				R.drawable.bicycle,
				R.drawable.bike,
				R.drawable.boat,
				R.drawable.bottle,
				R.drawable.box, 
				R.drawable.bread,
				R.drawable.bridge,
				R.drawable.bulb,
				R.drawable.bus};

	/**
	 * Row 2 has 18 pictures, and str_C and spk_c also hold 18. The last index, 17, is cup, CUP and
	 * c18.
	 */
	public static int[] img_C =
			{ R.drawable.cat, 
				R.drawable.car, 
				R.drawable.cap,
				R.drawable.cow, 
				R.drawable.computer, 
				R.drawable.cactus, 
				R.drawable.cake, 
				R.drawable.calculator,
				R.drawable.calendar,
				R.drawable.caterpillar, 
				R.drawable.chair, 
				R.drawable.chalks, 
				R.drawable.clock,
				R.drawable.comb, 
				R.drawable.cookies, 
				R.drawable.corn,
				R.drawable.crow,
				R.drawable.cup};
	/**
	 * Row 3 has eleven pictures. The comma after the last entry is legal in a Java array
	 * initializer and adds no element, so the length stays 11 to match str_D and spk_d.
	 */
	public static int[] img_D =
			{ R.drawable.dog, 
				R.drawable.deer, 
				R.drawable.doll,
				R.drawable.duck, 
				R.drawable.dinosaur, 
				R.drawable.daisy,
				R.drawable.daffodils, 
				R.drawable.dartboard, 
				R.drawable.diamond,
				R.drawable.dice, 
				R.drawable.donut, 
			};
	/**
	 * Row 4 has six entries, matched by the six in str_E and spk_e.
	 */
	public static int[] img_E =
			{ R.drawable.elephant, 
				R.drawable.eagle, 
				R.drawable.egg,
				R.drawable.ear, 
				R.drawable.eggplant, 
				R.drawable.eyes };
	/**
	 * Row 5 has ten entries. A picture added here needs its caption added to str_F and its clip
	 * added to spk_f at the same index, or the three rows fall out of step.
	 */
	public static int[] img_F =
			{ R.drawable.fish, 
				R.drawable.fan, 
				R.drawable.frog,
				R.drawable.fox, 
				R.drawable.fig, 
				R.drawable.fire,
				R.drawable.flower, 
				R.drawable.foot, 
				R.drawable.fork,
				R.drawable.frock };
	/**
	 * Row 6 has ten entries, in the same order as str_G and spk_g.
	 */
	public static int[] img_G =
			{ R.drawable.giraffe, 
				R.drawable.goat, 
				R.drawable.grapes,
				R.drawable.gorilla, 
				R.drawable.guitar, 
				R.drawable.gift,
				R.drawable.glass, 
				R.drawable.globe, 
				R.drawable.gloves,
				R.drawable.golf};

	/**
	 * Row 7 has twelve entries. Index 4 is hummingbird here, HUMMINGBIRD in str_H and h5 in spk_h.
	 */
	public static int[] img_H =
			{ R.drawable.hen, 
				R.drawable.house,
				R.drawable.horse, 
				R.drawable.helicopter, 
				R.drawable.hummingbird,
				R.drawable.hammer, 
				R.drawable.hand, 
				R.drawable.handbag,
				R.drawable.hanger, 
				R.drawable.hat, 
				R.drawable.heart, 
				R.drawable.helmet};
	/**
	 * Row 8 has five entries, paired with str_I and spk_i.
	 */
	public static int[] img_I =
			{ R.drawable.icecream, 
				R.drawable.igloo, 
				R.drawable.iron,
				R.drawable.insect, 
				R.drawable.inkpot };
	/**
	 * Row 9 has six entries.
	 */
	public static int[] img_J =
		{ R.drawable.jug, 
			R.drawable.jet, 
			R.drawable.joker,
			R.drawable.jelly, 
			R.drawable.jacket,
			R.drawable.jar };
	/**
	 * Row 10 has nine entries, in the same order as str_K and spk_k.
	 */
	public static int[] img_K =
			{ R.drawable.kite, 
				R.drawable.king, 
				R.drawable.kangaroo,
				R.drawable.kitchen, 
				R.drawable.kettle,
				R.drawable.keyboard, 
				R.drawable.keys, 
				R.drawable.kiwi, 
				R.drawable.koala};
	/**
	 * Row 11 has fourteen entries.
	 */
	public static int[] img_L =
			{ R.drawable.lion, 
				R.drawable.leaf, 
				R.drawable.lamp,
				R.drawable.lips, 
				R.drawable.lock, 
				R.drawable.lemon, 
				R.drawable.lily, 
				R.drawable.leg, 
				R.drawable.lotus, 
				R.drawable.ladybug, 
				R.drawable.lantern, 
				R.drawable.letterbox, 
				R.drawable.lizard,
				R.drawable.lollipop };
	/**
	 * Row 12 has eight entries. Its first drawable is named monkeys while its caption in str_M is
	 * MONKEY, so drawable names need not match captions letter for letter.
	 */
	public static int[] img_M =
			{ R.drawable.monkeys, 
				R.drawable.mouse, 
				R.drawable.moon,
				R.drawable.mask, 
				R.drawable.mango, 
				R.drawable.milk, 
				R.drawable.mirror,
				R.drawable.mushroom };
	/**
	 * Row 13 has five entries.
	 */
	public static int[] img_N =
			{ R.drawable.nest, 
				R.drawable.nose, 
				R.drawable.nurse,
				R.drawable.net,
				R.drawable.nails };
	/**
	 * Row 14 has five entries.
	 */
	public static int[] img_O =
			{ R.drawable.owl, 
				R.drawable.orange, 
				R.drawable.ostrich,
				R.drawable.octopus, 
				R.drawable.onion };
	/**
	 * Row 15 has 21 entries, which ties with B for the longest row. str_P and spk_p must also hold
	 * 21.
	 */
	public static int[] img_P =
			{ R.drawable.peacock, 
				R.drawable.pencil, 
				R.drawable.pineapple,
				R.drawable.pizza, 
				R.drawable.puppy,
				R.drawable.pan,
				R.drawable.panda,
				R.drawable.paper,
				R.drawable.parrot,
				R.drawable.peach,
				R.drawable.peanuts,
				R.drawable.pears,
				R.drawable.pea,
				R.drawable.pen,
				R.drawable.pendant,
				R.drawable.penguin,
				R.drawable.piano,
				R.drawable.pig,
				R.drawable.popcorn,
				R.drawable.purse,
				R.drawable.pyramid };
	/**
	 * Row 16 has five entries. The caption for index 2 is written with a space, so captions cannot
	 * be derived from drawable names.
	 */
	public static int[] img_Q =
			{ R.drawable.queen, 
				R.drawable.quill, 
				R.drawable.questionmark,
				R.drawable.quince,
				R.drawable.quail };
	/**
	 * Row 17 has eleven entries.
	 */
	public static int[] img_R =
			{ R.drawable.rabbit, 
				R.drawable.rose, 
				R.drawable.rainbow,
				R.drawable.rain,
				R.drawable.rectangle,
				R.drawable.radio,
				R.drawable.rat,
				R.drawable.ring,
				R.drawable.robot,
				R.drawable.rocket,
				R.drawable.rope };
	/**
	 * Row 18 has fifteen entries.
	 */
	public static int[] img_S =
			{ R.drawable.sun, 
				R.drawable.ship, 
				R.drawable.sheep,
				R.drawable.snake, 
				R.drawable.skateboard, 
				R.drawable.sofa, 
				R.drawable.satellite,
				R.drawable.saw,
				R.drawable.scissor,
				R.drawable.seal,
				R.drawable.seesaw,
				R.drawable.shoes,
				R.drawable.socks,
				R.drawable.strawberry,
				R.drawable.suitcase};
	/**
	 * Row 19 has nineteen entries. The tooth_brush drawable pairs with the caption TOOTH BRUSH at
	 * index 13.
	 */
	public static int[] img_T =
			{ R.drawable.tiger, 
				R.drawable.tree, 
				R.drawable.train,
				R.drawable.taxi, 
				R.drawable.teeth,
				R.drawable.tractor,
				R.drawable.teaspoon,
				R.drawable.telephone,
				R.drawable.telescope,
				R.drawable.television,
				R.drawable.tent,
				R.drawable.tie, 
				R.drawable.toaster,
				R.drawable.tooth_brush, 
				R.drawable.torch, 
				R.drawable.tortoise,
				R.drawable.towel,
				R.drawable.truck,
				R.drawable.turtle };
	/**
	 * Row 20 has five entries.
	 */
	public static int[] img_U =
			{ R.drawable.umbrella, 
				R.drawable.uniform, 
				R.drawable.utencils,
				R.drawable.ufo,
				R.drawable.unicorn };
	/**
	 * Row 21 has eight entries.
	 */
	public static int[] img_V =
			{ R.drawable.van, 
				R.drawable.vegetable, 
				R.drawable.violin,
				R.drawable.volcano,
				R.drawable.vaccum_cleaner,
				R.drawable.vase, 
				R.drawable.vest,
				R.drawable.vulture };
	/**
	 * Row 22 has nine entries.
	 */
	public static int[] img_W =
			{ R.drawable.watch, 
				R.drawable.wheel, 
				R.drawable.watermelon,
				R.drawable.wolf, 
				R.drawable.water, 
				R.drawable.wallet, 
				R.drawable.whale, 
				R.drawable.windmill,
				R.drawable.worm };
	/**
	 * Row 23 has three entries, the shortest row.
	 */
	public static int[] img_X =
			{ R.drawable.xylophone, 
				R.drawable.xmas, 
				R.drawable.xray };
	/**
	 * Row 24 has six entries.
	 */
	public static int[] img_Y =
			{ R.drawable.yak, 
				R.drawable.yawn, 
				R.drawable.yoga,
				R.drawable.yoyo,
				R.drawable.yacht,
				R.drawable.yarn };
	/**
	 * Row 25 has seven entries and is the last row, so a letter index here runs from 0 to 25.
	 */
	public static int[] img_Z =
			{ R.drawable.zebra, 
				R.drawable.zoo, 
				R.drawable.zero, 
				R.drawable.zipper, 
				R.drawable.zeppelin, 
				R.drawable.zigzag,
				R.drawable.zinnia };
	/**
	 * A letter-indexed table of picture rows. Index 0 is img_A and index 25 is img_Z, the same
	 * order used by img_alphabet_ABC, str_basic and spk_basic. The rows have different lengths,
	 * from 3 for X up to 21 for B and P, so a word index must be bounded by its own row; for
	 * example, img_basic[23].length is 3. All rows together hold 257 pictures.
	 */
	public static int[][] img_basic = { 
		img_A, 
				img_B, 
				img_C, 
				img_D, 
				img_E, 
				img_F, 
				img_G,
			img_H, 
				img_I, 
				img_J, 
				img_K, 
				img_L, 
				img_M, 
				img_N, 
			img_O, 
			img_P, 
			img_Q, 
			img_R, 
				img_S, 
				img_T, 
				img_U, 
				img_V, 
				img_W, 
				img_X, 
			img_Y, 
			img_Z };
	//name for each picture in the buttons

	public static String[] str_A = { 
		"APPLE",
		"AEROPLANE", 
		"ANT", 
		"ALLIGATOR",
		"ASTRONAUT",
		"AMBULANCE", 
		"ANGEL", 
		"APRICOT" };

	/**
	 * These are the captions for row 1. Like every caption row, they are upper case, and their
	 * order follows img_B.
	 */
	public static String[] str_B = { 
		"BALL",
		"BUTTERFLY",
		"BOOK",
		"BEAR",
		"BEE",
		"BABY",
		"BALLOON",
		"BANANA",
		"BASKET",
		"BAT",
		"BED",
		"BELL",
		"BICYCLE",
		"BIKE",
		"BOAT",
		"BOTTLE",
		"BOX",
		"BREAD",
		"BRIDGE",
		"BULB",
		"BUS" };

	/**
	 * Eighteen captions, in the same order as img_C.
	 */
	public static String[] str_C = { 
		"CAT",
		"CAR", 
		"CAP", 
		"COW",
		"COMPUTER", 
		"CACTUS", 
		"CAKE",
		"CALCULATOR", 
		"CALENDAR", 
		"CATERPILLAR",
		"CHAIR",
		"CHALKS",
		"CLOCK",
		"COMB",
		"COOKIES",
		"CORN",
		"CROW",
		"CUP" };
	/**
	 * Eleven captions, in the same order as img_D.
	 */
	public static String[] str_D = { 
		"DOG",
		"DEER",
		"DOLL",
		"DUCK",
		"DINOSAUR", 
		"DAISY", 
		"DAFFODILS", 
		"DARTBOARD", 
		"DIAMOND", 
		"DICE",
		"DONUT" };
	public static String[] str_E = { 
		"ELEPHANT",
		"EAGLE",
		"EGG",
		"EAR",
		"EGGPLANT",
		"EYES" };

	public static String[] str_F = { 
		"FISH",
		"FAN", 
		"FROG",
		"FOX", 
		"FIG",
		"FIRE",
		"FLOWER",
		"FOOT",
		"FORK",
		"FROCK" };

	public static String[] str_G = { 
		"GIRAFFE", 
		"GOAT",
		"GRAPES", 
		"GORILLA",
		"GUITAR", 
		"GIFT", 
		"GLASS", 
		"GLOBE",
		"GLOVES",
		"GOLF" };

	public static String[] str_H = { 
		"HEN", 
		"HOUSE",
		"HORSE", 
		"HELICOPTER", 
		"HUMMINGBIRD", 
		"HAMMER", 
		"HAND", 
		"HANDBAG", 
		"HANGER",
		"HAT",
		"HEART",
		"HELMET"};

	public static String[] str_I = { 
		"ICECREAM", 
		"IGLOO", 
		"IRON",
		"INSECT", 
		"INKPOT" };
	/**
	 * Six captions for J, in the same order as img_J.
	 */
	public static String[] str_J = {
		"JUG", 
		"JET",
		"JOKER",
		"JELLY",
		"JACKET", 
		"JAR" };
	public static String[] str_K = { 
		"KITE", 
		"KING", 
		"KANGAROO", 
		"KITCHEN", 
		"KETTLE",
		"KEYBOARD",
		"KEYS",
		"KIWI",
		"KOALA"};
	public static String[] str_L = { 
		"LION", 
		"LEAF", 
		"LAMP",
		"LIPS", 
		"LOCK", 
		"LEMON", 
		"LILY", 
		"LEG", 
		"LOTUS", 
		"LADYBUG", 
		"LANTERN", 
		"LETTERBOX", 
		"LIZARD", 
		"LOLLIPOP" };
	public static String[] str_M = { 
		"MONKEY",
		"MOUSE", 
		"MOON",
		"MASK", 
		"MANGO", 
		"MILK", 
		"MIRROR",
		"MUSHROOM" };
	public static String[] str_N = { 
		"NEST", 
		"NOSE", 
		"NURSE",
		"NET",
		"NAILS" };
	public static String[] str_O = {
		"OWL", 
		"ORANGE", 
		"OSTRICH",
		"OCTOPUS", 
		"ONION" };
	/**
	 * Twenty-one captions for P, matching the 21 drawables in img_P.
	 */
	public static String[] str_P = { 
		"PEACOCK", 
		"PENCIL", 
		"PINEAPPLE", 
		"PIZZA", 
		"PUPPY", 
		"PAN", 
		"PANDA", 
		"PAPER", 
		"PARROT", 
		"PEACH", 
		"PEANUTS",
		"PEARS",
		"PEA",
		"PEN", 
		"PENDANT", 
		"PENGUIN", 
		"PIANO", 
		"PIG",
		"POPCORN",
		"PURSE", 
		"PYRAMID" };
	/**
	 * Index 2 contains a space, so code that splits or measures captions must allow for spaces.
	 */
	public static String[] str_Q = { 
		"QUEEN", 
		"QUILL", 
		"QUESTION MARK",
		"QUINCE", 
		"QUAIL" };
	public static String[] str_R = { 
		"RABBIT", 
		"ROSE", 
		"RAINBOW",
		"RAIN", 
		"RECTANGLE", 
		"RADIO", 
		"RAT", 
		"RING", 
		"ROBOT", 
		"ROCKET", 
		"ROPE" };
	public static String[] str_S = { 
		"SUN",
		"SHIP",
		"SHEEP",
		"SNAKE", 
		"SKATEBOARD",
		"SOFA",
		"SATELLITE", 
		"SAW",
		"SCISSOR", 
		"SEAL", 
		"SEESAW",
		"SHOES",
		"SOCKS",
		"STRAWBERRY", 
		"SUITCASE" };
	/**
	 * TOOTH BRUSH at index 13 also contains a space.
	 */
	public static String[] str_T = { 
		"TIGER", 
		"TREE", 
		"TRAIN",
		"TAXI", 
		"TEETH", 
		"TRACTOR", 
		"TEASPOON",
		"TELEPHONE", 
		"TELESCOPE", 
		"TELEVISION", 
		"TENT", 
		"TIE", 
		"TOASTER",
		"TOOTH BRUSH", 
		"TORCH", 
		"TORTOISE", 
		"TOWEL", 
		"TRUCK",
		"TURTLE" };
	public static String[] str_U = { 
		"UMBRELLA", 
		"UNIFORM",
		"UTENCILS",
		"UFO",
		"UNICORN" };
	public static String[] str_V = { 
		"VAN", 
		"VEGETABLE",
		"VIOLIN",
		"VOLCANO",
		"VACCUM CLEANER",
		"VASE",
		"VEST",
		"VULTURE" };
	public static String[] str_W = { 
		"WATCH", 
		"WHEEL", 
		"WATERMELON",
		"WOLF", 
		"WATER",
		"WALLET", 
		"WHALE",
		"WINDMILL", 
		"WORM" };
	/**
	 * These captions use hyphens, while the matching drawables are named xmas and xray.
	 */
	public static String[] str_X = { 
		"XYLOPHONE", 
		"X-MAS", 
		"X-RAY" };
	/**
	 * YO-YO at index 3 is hyphenated, while its drawable is yoyo.
	 */
	public static String[] str_Y = { 
		"YAK", 
		"YAWN", 
		"YOGA",
		"YO-YO",
		"YACHT",
		"YARN" };
	/**
	 * The last caption row has seven entries, lined up with img_Z and spk_z.
	 */
	public static String[] str_Z = { 
		"ZEBRA", 
		"ZOO", 
		"ZERO",
		"ZIPPER",
		"ZEPPELIN",
		"ZIGZAG", 
		"ZINNIA" };

	//basic 
	public static String[][] str_basic = {
		str_A,
		str_B,
		str_C,
		str_D,
		str_E,
		str_F,
		str_G,

		str_H,
		str_I,
		str_J,
		str_K,
		str_L,
		str_M,
		str_N,

		str_O,
		str_P,
		str_Q,
		str_R,

		str_S,
		str_T,
		str_U,
		str_V,
		str_W,
		str_X,

		str_Y,
		str_Z};

	//sound resources for the words of each letter
	public static int spk_a[] = { 
		R.raw.a1, 
		R.raw.a2, 
		R.raw.a3, 
		R.raw.a4, 
		R.raw.a5,
		R.raw.a6, 
		R.raw.a7, 
		R.raw.a8};
	/**
	 * Clips for B, with 21 entries in the same order as img_B and str_B.
	 */
	public static int spk_b[] = { 
		R.raw.b1, 
		R.raw.b2, 
		R.raw.b3, 
		R.raw.b4, 
		R.raw.b5,
		R.raw.b6, 
		R.raw.b7, 
		R.raw.b8,
		R.raw.b9,
		R.raw.b10,
		R.raw.b11,
		R.raw.b12,
		R.raw.b13,
		R.raw.b14,
		R.raw.b15,
		R.raw.b16,
		R.raw.b17,
		R.raw.b18,
		R.raw.b19,
		R.raw.b20,
		R.raw.b21};
	/**
	 * Eighteen clips where position i holds c(i+1). For example, index 9 is c10, which plays with
	 * CATERPILLAR.
	 */
	public static int spk_c[] = { 
		R.raw.c1, 
		R.raw.c2, 
		R.raw.c3, 
		R.raw.c4, 
		R.raw.c5,
		R.raw.c6, 
		R.raw.c7, 
		R.raw.c8,
		R.raw.c9,
		R.raw.c10,
		R.raw.c11,
		R.raw.c12,
		R.raw.c13,
		R.raw.c14,
		R.raw.c15,
		R.raw.c16,
		R.raw.c17,
		R.raw.c18 };
	/**
	 * Eleven clips, matching the eleven D pictures.
	 */
	public static int spk_d[] = { 
		R.raw.d1, 
		R.raw.d2, 
		R.raw.d3, 
		R.raw.d4, 
		R.raw.d5, 
		R.raw.d6, 
		R.raw.d7, 
		R.raw.d8 ,
		R.raw.d9,
		R.raw.d10,
		R.raw.d11};
	/**
	 * Six clips for E.
	 */
	public static int spk_e[] = {
		R.raw.e1, 
		R.raw.e2, 
		R.raw.e3, 
		R.raw.e4, 
		R.raw.e5,
		R.raw.e6};
	public static int spk_f[] = { 
		R.raw.f1, 
		R.raw.f2, 
		R.raw.f3, 
		R.raw.f4, 
		R.raw.f5,
		R.raw.f6, 
		R.raw.f7, 
		R.raw.f8,
		R.raw.f9,
		R.raw.f10};
	public static int spk_g[] = { 
		R.raw.g1, 
		R.raw.g2, 
		R.raw.g3, 
		R.raw.g4, 
		R.raw.g5,
		R.raw.g6, 
		R.raw.g7, 
		R.raw.g8,
		R.raw.g9,
		R.raw.g10};
	/**
	 * Twelve clips for H, which is row 7 of spk_basic.
	 */
	public static int spk_h[] = { 
		R.raw.h1,
		R.raw.h2, 
		R.raw.h3,
		R.raw.h4,
		R.raw.h5,
		R.raw.h6, 
		R.raw.h7, 
		R.raw.h8 ,
		R.raw.h9,
		R.raw.h10,
		R.raw.h11,
		R.raw.h12};
	public static int spk_i[] = { 
		R.raw.i1, 
		R.raw.i2, 
		R.raw.i3, 
		R.raw.i4, 
		R.raw.i5};
	public static int spk_j[] = { 
		R.raw.j1, 
		R.raw.j2,
		R.raw.j3,
		R.raw.j4,
		R.raw.j5,
		R.raw.j6};
	public static int spk_k[] = {
		R.raw.k1, 
		R.raw.k2, 
		R.raw.k3, 
		R.raw.k4, 
		R.raw.k5,
		R.raw.k6,
		R.raw.k7,
		R.raw.k8,
		R.raw.k9};
	/**
	 * Fourteen clips for L, the same count as img_L and str_L.
	 */
	public static int spk_l[] = { 
		R.raw.l1, 
		R.raw.l2, 
		R.raw.l3, 
		R.raw.l4, 
		R.raw.l5,
		R.raw.l6, 
		R.raw.l7,
		R.raw.l8,
		R.raw.l9,
		R.raw.l10,
		R.raw.l11,
		R.raw.l12,
		R.raw.l13,
		R.raw.l14};
	public static int spk_m[] = { 
		R.raw.m1, 
		R.raw.m2, 
		R.raw.m3, 
		R.raw.m4, 
		R.raw.m5,
		R.raw.m6,
		R.raw.m7,
		R.raw.m8 };
	public static int spk_n[] = {
		R.raw.n1, 
		R.raw.n2,
		R.raw.n3,
		R.raw.n4,
		R.raw.n5};
	public static int spk_o[] = { 
		R.raw.o1, 
		R.raw.o2, 
		R.raw.o3,
		R.raw.o4,
		R.raw.o5 };
	/**
	 * Twenty-one clips for P, from p1 to p21 in order.
	 */
	public static int spk_p[] = { 
		R.raw.p1, 
		R.raw.p2, 
		R.raw.p3, 
		R.raw.p4, 
		R.raw.p5,
		R.raw.p6, 
		R.raw.p7,
		R.raw.p8,
		R.raw.p9,
		R.raw.p10,
		R.raw.p11,
		R.raw.p12,
		R.raw.p13,
		R.raw.p14,
		R.raw.p15,
		R.raw.p16,
		R.raw.p17,
		R.raw.p18,
		R.raw.p19,
		R.raw.p20,
		R.raw.p21};
	public static int spk_q[] = { 
		R.raw.q1, 
		R.raw.q2,
		R.raw.q3,
		R.raw.q4,
		R.raw.q5 };
	public static int spk_r[] = { 
		R.raw.r1, 
		R.raw.r2, 
		R.raw.r3, 
		R.raw.r4, 
		R.raw.r5,
		R.raw.r6, 
		R.raw.r7,
		R.raw.r8,
		R.raw.r9,
		R.raw.r10,
		R.raw.r11};
	/**
	 * Fifteen clips for S.
	 */
	public static int spk_s[] = { 
		R.raw.s1, 
		R.raw.s2, 
		R.raw.s3, 
		R.raw.s4, 
		R.raw.s5,
		R.raw.s6, 
		R.raw.s7,
		R.raw.s8,
		R.raw.s9,
		R.raw.s10,
		R.raw.s11,
		R.raw.s12,
		R.raw.s13,
		R.raw.s14,
		R.raw.s15 };
	/**
	 * Nineteen clips for T, matching the nineteen T captions.
	 */
	public static int spk_t[] = { 
		R.raw.t1, 
		R.raw.t2, 
		R.raw.t3, 
		R.raw.t4, 
		R.raw.t5,
		R.raw.t6, 
		R.raw.t7,
		R.raw.t8,
		R.raw.t9,
		R.raw.t10,
		R.raw.t11,
		R.raw.t12,
		R.raw.t13,
		R.raw.t14,
		R.raw.t15,
		R.raw.t16,
		R.raw.t17,
		R.raw.t18,
		R.raw.t19 };
	public static int spk_u[] = {
		R.raw.u1,
		R.raw.u2,
		R.raw.u3,
		R.raw.u4,
		R.raw.u5 };
	public static int spk_v[] = { 
		R.raw.v1, 
		R.raw.v2, 
		R.raw.v3, 
		R.raw.v4, 
		R.raw.v5,
		R.raw.v6, 
		R.raw.v7, 
		R.raw.v8 };
	public static int spk_w[] = { 
		R.raw.w1, 
		R.raw.w2, 
		R.raw.w3, 
		R.raw.w4, 
		R.raw.w5,
		R.raw.w6,
		R.raw.w7,
		R.raw.w8 ,
		R.raw.w9 };
	/**
	 * Three clips for X, the shortest clip row.
	 */
	public static int spk_x[] = { 
		R.raw.x1, 
		R.raw.x2,
		R.raw.x3 };
	public static int spk_y[] = { 
		R.raw.y1, 
		R.raw.y2,
		R.raw.y3, 
		R.raw.y4, 
		R.raw.y5,
		R.raw.y6 };
	/**
	 * Seven clips for Z. This is the last row placed in spk_basic, at index 25.
	 */
	public static int spk_z[] = { 
		R.raw.z1, 
		R.raw.z2,
		R.raw.z3,
		R.raw.z4,
		R.raw.z5,
		R.raw.z6,
		R.raw.z7};
	//sound resources for alphabets
	public static int spk_alphabets[] = { R.raw.a, R.raw.b, R.raw.c, R.raw.d, R.raw.e, R.raw.f, R.raw.g, R.raw.h, R.raw.i, R.raw.j,
		R.raw.k, R.raw.l, R.raw.m, R.raw.n, R.raw.o, R.raw.p, R.raw.q, R.raw.r, R.raw.s, R.raw.t, R.raw.u, R.raw.v, R.raw.w, R.raw.x, R.raw.y, R.raw.z };
	//all sound resources for basic mode.
	public static int spk_basic[][] = {
		spk_a, 
		spk_b, 
		spk_c, 
		spk_d, 
		spk_e, 
		spk_f, 
		spk_g, 	
		spk_h, 
		spk_i, 
		spk_j, 
		spk_k, 
		spk_l, 
		spk_m, 
		spk_n, 
		spk_o,
		spk_p, 
		spk_q, 
		spk_r, 
		spk_s, 
		spk_t, 
		spk_u, 
		spk_v, 
		spk_w, 
		spk_x, 
		spk_y, 
		spk_z	};  

	//worksheet data	
	public static String[] WORKSHEET_CHECK_LIST = { 
		"APPLE",
		"AEROPLANE", 
		"ANT", 
		"ALLIGATOR",
		"ASTRONAUT",	
		"AMBULANCE",
		"ANGEL",
		"APRICOT", 

		"BALL",
		"BUTTERFLY",
		"BOOK",
		"BEAR",
		"BEE",
		"BABY",	
		"BALLOON",
		"BANANA", 
		"BASKET", 
		"BAT",
		"BED",
		"BELL",
		"BICYCLE",
		"BIKE",
		"BOAT",
		"BOTTLE",
		"BOX", 
		"BREAD",
		"BRIDGE",
		"BULB",
		"BUS",  

		"CAT",
		"CAR", 
		"CAP", 
		"COW",
		"COMPUTER", 
		"CACTUS", 
		"CAKE",
		"CALCULATOR", 
		"CALENDAR", 
		"CATERPILLAR",
		"CHAIR",
		"CHALKS",
		"CLOCK",
		"COMB",
		"COOKIES",
		"CORN",
		"CROW",
		"CUP", 

		"DOG",
		"DEER",
		"DOLL",
		"DUCK",
		"DINOSAUR", 
		"DAISY", 
		"DAFFODILS", 
		"DARTBOARD", 
		"DIAMOND", 
		"DICE",
		"DONUT",

		"ELEPHANT",
		"EAGLE",
		"EGG",
		"EAR",
		"EGGPLANT",
		"EYES", 

		"FISH",
		"FAN", 
		"FROG",
		"FOX", 
		"FIG",
		"FIRE",
		"FLOWER",
		"FOOT",
		"FORK",
		"FROCK", 

		"GIRAFFE", 
		"GOAT",
		"GRAPES", 
		"GORILLA",
		"GUITAR", 
		"GIFT", 
		"GLASS", 
		"GLOBE",
		"GLOVES",
		"GOLF",

		"HEN", 
		"HOUSE",
		"HORSE", 
		"HELICOPTER", 
		"HUMMINGBIRD", 
		"HAMMER", 
		"HAND", 
		"HANDBAG", 
		"HANGER",
		"HAT",
		"HEART",
		"HELMET",
		
		"ICECREAM", 
		"IGLOO", 
		"IRON",
		"INSECT", 
		"INKPOT",

		"JUG", 
		"JET",
		"JOKER",
		"JELLY",
		"JACKET", 
		"JAR",

		"KITE", 
		"KING", 
		"KANGAROO", 
		"KITCHEN", 
		"KETTLE",
		"KEYBOARD",
		"KEYS",
		"KIWI",
		"KOALA",

		"LION", 
		"LEAF", 
		"LAMP",
		"LIPS", 
		"LOCK", 
		"LEMON", 
		"LILY", 
		"LEG", 
		"LOTUS", 
		"LADYBUG", 
		"LANTERN", 
		"LETTERBOX", 
		"LIZARD", 
		"LOLLIPOP",

		"MONKEY",
		"MOUSE", 
		"MOON",
		"MASK", 
		"MANGO", 
		"MILK", 
		"MIRROR",
		"MUSHROOM",

		"NEST", 
		"NOSE", 
		"NURSE",
		"NET",
		"NAILS",

		"OWL", 
		"ORANGE", 
		"OSTRICH",
		"OCTOPUS", 
		"ONION", 

		"PEACOCK", 
		"PENCIL", 
		"PINEAPPLE", 
		"PIZZA", 
		"PUPPY", 
		"PAN", 
		"PANDA", 
		"PAPER", 
		"PARROT", 
		"PEACH", 
		"PEANUTS",
		"PEARS",
		"PEA",
		"PEN", 
		"PENDANT", 
		"PENGUIN", 
		"PIANO", 
		"PIG",
		"POPCORN",
		"PURSE", 
		"PYRAMID",

		"QUEEN", 
		"QUILL", 
		"QUESTION MARK",
		"QUINCE", 
		"QUAIL",

		"RABBIT", 
		"ROSE", 
		"RAINBOW",
		"RAIN", 
		"RECTANGLE", 
		"RADIO", 
		"RAT", 
		"RING", 
		"ROBOT", 
		"ROCKET", 
		"ROPE",

		"SUN",
		"SHIP",
		"SHEEP",
		"SNAKE", 
		"SKATEBOARD",
		"SOFA",
		"SATELLITE", 
		"SAW",
		"SCISSOR", 
		"SEAL", 
		"SEESAW",
		"SHOES",
		"SOCKS", 
		"STRAWBERRY", 
		"SUITCASE",

		"TIGER", 
		"TREE", 
		"TRAIN",
		"TAXI", 
		"TEETH", 
		"TRACTOR", 
		"TEASPOON",
		"TELEPHONE", 
		"TELESCOPE", 
		"TELEVISION",
		"TENT", 
		"TIE", 
		"TOASTER",
		"TOOTH BRUSH", 
		"TORCH", 
		"TORTOISE", 
		"TOWEL", 
		"TRUCK",
		"TURTLE", 

		"UMBRELLA", 
		"UNIFORM",
		"UTENCILS",
		"UFO",
		"UNICORN",

		"VAN", 
		"VEGETABLE",
		"VIOLIN",
		"VOLCANO",
		"VACCUM CLEANER",
		"VASE",
		"VEST",
		"VULTURE",

		"WATCH", 
		"WHEEL", 
		"WATERMELON",
		"WOLF", 
		"WATER",
		"WALLET", 
		"WHALE",
		"WINDMILL",
		"WORM",

		"XYLOPHONE", 
		"X-MAS",
		"X-RAY",

		"YAK", 
		"YAWN", 
		"YOGA",
		"YO-YO",
		"YACHT",
		"YARN",

		"ZEBRA", 
		"ZOO", 
		"ZERO",
		"ZIPPER",
		"ZEPPELIN",
		"ZIGZAG", 
		"ZINNIA" 
	};

	/**
	 * 
	 * Constants for Various Points in the Application
	 */
	public static boolean SUPPORT_FAVOURITE = false; //make true, if users can add buttons to their favourites
	/**
	 * This field is not final, so any class can reassign it at run time and every later reader
	 * sees the new value. The pair 900 by 600 gives a 3:2 ratio (900 / 600 = 1.5).
	 */
	public static int IMAGE_WIDTH = 900; //image width and height used for a category
	/**
	 * This pairs with IMAGE_WIDTH, and changing only one of them alters that 1.5 ratio.
	 */
	public static int IMAGE_HEIGHT = 600;
};
