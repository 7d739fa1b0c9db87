/*
 * Holds, as public static int[][] tables, the point data for the digits 0 to 9 and the letters a
 * to z named by each field, with one table per shape in each of several size sets. A table is a
 * list of rows read in order. A row whose first value is 0 holds six ints and a row whose first
 * value is 1 holds nine, so a reader must branch on that flag before indexing further. The four
 * values after the flag behave as two x, y points, and in most tables one row's second point is
 * the next row's first. The fields are not final and are handed out as they are, so every reader
 * shares these arrays and a write through any reference changes the shape for all later readers.
 */
package com.android.idcl.preschool.utils;

/**
 * Digit and Character template constants
 */
public class IDCLCommonConstants {

	/**
	 * Small digit set, with every y between 20 and 120. The four rows close into a loop:
	 * (85,45)→(35,45), (35,45)→(35,95), (35,95)→(85,95), (85,95)→(85,45), ending where the first
	 * row began. The trailing 15, 360, 1, 180 of the first 1-row come back unchanged in num_0 and
	 * in the larger zero tables, while only the coordinates grow.
	 */
	public static int[][] num_small_0 = { { 1, 85, 45, 35, 45, 15, 360, 1, 180
			}, { 0, 35, 45, 35, 95, 10 }, { 1, 35, 95, 85, 95, 15, 180, 1, 180 },
			{ 0, 85, 95, 85, 45, 5 } };

	/**
	 * Three 0-rows, where (40,70)→(60,20) chains into (60,20)→(60,120). The third row starts at
	 * (35,120), so it shares only y 120 with the previous end. This small set is not a scaled copy
	 * of num_1, which starts at (60,120).
	 */
	public static int[][] num_small_1 = { { 0, 40, 70, 60, 20, 10 }, { 0, 60,
			20, 60, 120, 10 }, { 0, 35, 120, 85, 120, 10 } };

	/**
	 * The second row starts at (75,66), not at the first row's end (85,45), so the end-to-start
	 * chaining does not hold for every pair of rows and a reader cannot rely on it.
	 */
	public static int[][] num_small_2 = { { 1, 35, 45, 85, 45, 15, 180, 0, 225
			}, { 0, 75, 66, 35, 120, 10 }, { 0, 35, 120, 85, 120, 10 } };

	/**
	 * Two 1-rows and no 0-rows. The second row sits on x 60, midway between the first row's x
	 * values 35 and 85.
	 */
	public static int[][] num_small_3 = { { 1, 35, 45, 85, 45, 15, 210, 0, 240
			}, { 1, 60, 70, 60, 120, 15, 270, 0, 240 } };

	/**
	 * Chained 0-rows (85,90)→(35,90)→(75,20)→(75,120). The middle row is the only one that changes
	 * both x and y.
	 */
	public static int[][] num_small_4 = { { 0, 85, 90, 35, 90, 10 }, { 0, 35,
			90, 75, 20, 10 }, { 0, 75, 20, 75, 120, 10 } };

	/**
	 * The first two rows chain (75,20)→(35,20)→(35,70). The 1-row then starts at (32,85), leaving
	 * a gap from y 70 to 85. The fourth row is only 10 units long and ends in 2, the smallest last
	 * value in this table.
	 */
	public static int[][] num_small_5 = { { 0, 75, 20, 35, 20, 8 }, { 0, 35, 20,
			35, 70, 6 }, { 1, 32, 85, 82, 85, 15, 210, 0, 150 },
			{ 0, 82, 85, 82, 95, 2 }, { 1, 82, 95, 32, 95, 15, 0, 0, 150 }

	};

	/**
	 * Same points as the first three rows of num_small_0, without its closing fourth row. The
	 * 1-rows differ from the zero's in their trailing values: 330 and 150 in the first row, and
	 * 360 at the end of the last.
	 */
	public static int[][] num_small_6 = {
			{ 1, 85, 45, 35, 45, 15, 330, 1, 150 }, { 0, 35, 45, 35, 95, 5 },
			{ 1, 35, 95, 85, 95, 15, 180, 1, 360 } };

	/**
	 * Two chained 0-rows (35,20)→(85,20)→(45,120).
	 */
	public static int[][] num_small_7 = { { 0, 35, 20, 85, 20, 10 }, { 0, 85,
			20, 45, 120, 10 } };

	/**
	 * Both 1-rows start at (60,70), one running to y 20 and the other to y 120. Their seventh
	 * values (90, 270) and eighth values (0, 1) differ, while the ninth is 360 in both.
	 */
	public static int[][] num_small_8 = { { 1, 60, 70, 60, 20, 15, 90, 0, 360
			}, { 1, 60, 70, 60, 120, 15, 270, 1, 360 } };

	/**
	 * Same point layout as num_small_6, but the 0-row lies on x 85 instead of x 35, and the last
	 * row runs from (85,95) to (35,95).
	 */
	public static int[][] num_small_9 = { { 1, 85, 45, 35, 45, 15, 0, 0, 360
			}, { 0, 85, 45, 85, 95, 5 }, { 1, 85, 95, 35, 95, 15, 0, 0, 150 } };

	// ############ Digit_0 Normalized ###############
	public static int[][] num_0 = { { 1, 155, 75, 45, 75, 15, 360, 1, 180 },
			{ 0, 45, 75, 45, 165, 10 }, { 1, 45, 165, 155, 165, 15, 180, 1, 180 },
			{ 0, 155, 165, 155, 75, 5 } };

	/**
	 * Normal digit set, with every y between 20 and 220. Every coordinate here is half of
	 * num_big_1: (60,120), (100,20) and (155,220) doubled give (120,240), (200,40) and (310,440).
	 * The trailing 10 is not halved.
	 */
	public static int[][] num_1 = { { 0, 60, 120, 100, 20, 10 },
			{ 0, 100, 20, 100, 220, 10 }, { 0, 45, 220, 155, 220, 10 } };

	/**
	 * (137,116) is half of num_big_2's (274,232). The last row ends at x 155, while num_big_2's
	 * ends at 311, so the halving holds only to within a unit.
	 */
	public static int[][] num_2 = { { 1, 45, 75, 155, 75, 15, 180, 0, 225 },
			{ 0, 137, 116, 45, 220, 10 }, { 0, 45, 220, 155, 220, 10 } };

	/**
	 * The first row starts at x 55 instead of the 45 used by most normal digits. The second row is
	 * anchored at (105,120), the point both num_8 rows start from.
	 */
	public static int[][] num_3 = { { 1, 55, 70, 155, 70, 15, 210, 0, 240 },
			{ 1, 105, 120, 105, 220, 15, 270, 0, 240 } };

	/**
	 * Chained (155,160)→(45,160)→(130,20)→(130,220). Each coordinate is exactly half of
	 * num_big_4's.
	 */
	public static int[][] num_4 = { { 0, 155, 160, 45, 160, 10 },
			{ 0, 45, 160, 130, 20, 10 }, { 0, 130, 20, 130, 220, 10 } };

	/**
	 * Doubling these rows gives num_big_5 except in two places. Its second row ends at y 244
	 * rather than 240, and its last row ends at x 76 rather than 80. The sizes are therefore not
	 * exact multiples of one another.
	 */
	public static int[][] num_5 = { { 0, 145, 20, 45, 20, 8 },
			{ 0, 45, 20, 45, 120, 6 }, { 1, 38, 150, 150, 150, 15, 210, 0, 150 },
			{ 0, 150, 150, 150, 165, 2 }, { 1, 150, 165, 40, 165, 15, 0, 0, 150 } };

	/**
	 * Same points as num_0 without its closing fourth row. What sets it apart are the trailing
	 * values: 330, 1, 150 in the first row and 180, 1, 360 in the third, against num_0's 360, 1,
	 * 180 and 180, 1, 180.
	 */
	public static int[][] num_6 = { { 1, 155, 75, 45, 75, 15, 330, 1, 150 },
			{ 0, 45, 75, 45, 165, 5 }, { 1, 45, 165, 155, 165, 15, 180, 1, 360 } };

	/**
	 * Two chained 0-rows (45,20)→(155,20)→(65,220), half of num_big_7.
	 */
	public static int[][] num_7 = { { 0, 45, 20, 155, 20, 10 },
			{ 0, 155, 20, 65, 220, 10 } };

	/**
	 * Both rows start at (105,120), which lies midway between y 20 and 220. One runs to the top y
	 * and the other to the bottom y of the normal set.
	 */
	public static int[][] num_8 = { { 1, 105, 120, 105, 20, 15, 90, 0, 360 },
			{ 1, 105, 120, 105, 220, 15, 270, 1, 360 } };

	/**
	 * The 0-row runs along x 155 from y 75 to 165, and the last row runs back from (155,165) to
	 * (45,165).
	 */
	public static int[][] num_9 = { { 1, 155, 75, 45, 75, 15, 0, 0, 360 },
			{ 0, 155, 75, 155, 165, 5 }, { 1, 155, 165, 45, 165, 15, 0, 0, 150 } };

	// ###### Digit Medium ########

	public static int[][] num_medium_0 = { { 1, 230, 110, 70, 110, 15, 360, 1, 180
			}, { 0, 70, 110, 70, 250, 10 },
			{ 1, 70, 250, 230, 250, 15, 180, 1, 180 }, { 0, 230, 250, 230, 110, 5 } };

	/**
	 * Medium digit set, with every y between 30 and 330. Here the values are three quarters of
	 * num_big_1's: 120×0.75=90 and 240×0.75=180. That ratio is not kept across the whole medium
	 * set: num_medium_0 starts at x 230, where 0.75×310 would give 232.5.
	 */
	public static int[][] num_medium_1 = { { 0, 90, 180, 150, 30, 10 },
			{ 0, 150, 30, 150, 330, 10 }, { 0, 70, 330, 230, 330, 10 } };

	/**
	 * (205,168) begins the second row, while 0.75 of num_big_2's (274,232) is about (205.5,174).
	 * Medium values cannot be derived from the big set by one factor.
	 */
	public static int[][] num_medium_2 = { { 1, 70, 110, 230, 110, 15, 180, 0, 225 },
			{ 0, 205, 168, 70, 330, 10 }, { 0, 70, 330, 230, 330, 10 } };

	/**
	 * The second row is anchored at (155,180), the same point both num_medium_8 rows start from.
	 */
	public static int[][] num_medium_3 = { { 1, 80, 105, 230, 105, 15, 210, 0, 240 },
			{ 1, 155, 180, 155, 330, 15, 270, 0, 240 } };

	/**
	 * Chained (230,240)→(70,240)→(195,30)→(195,330). The last row spans the whole medium y range.
	 */
	public static int[][] num_medium_4 = { { 0, 230, 240, 70, 240, 10 },
			{ 0, 70, 240, 195, 30, 10 }, { 0, 195, 30, 195, 330, 10 } };

	/**
	 * The third row starts at x 60 and the last row ends at x 60, both left of the x 70 used by
	 * the vertical second row.
	 */
	public static int[][] num_medium_5 = { { 0, 215, 30, 70, 30, 8 }, { 0, 70, 30, 70, 180, 6 },
			{ 1, 60, 220, 220, 220, 15, 210, 0, 150 }, { 0, 220, 220, 220, 250, 2 },
			{ 1, 220, 250, 60, 250, 15, 0, 0, 150 } };

	/**
	 * Same points as num_medium_0 without its closing row. As at the other sizes, the trailing
	 * values of the two 1-rows make the difference.
	 */
	public static int[][] num_medium_6 = { { 1, 230, 110, 70, 110, 15, 330, 1, 150
			}, { 0, 70, 110, 70, 250, 5 }, { 1, 70, 250, 230, 250, 15, 180, 1, 360 } };

	/**
	 * Chained (70,30)→(230,30)→(90,330).
	 */
	public static int[][] num_medium_7 = { { 0, 70, 30, 230, 30, 10 }, { 0, 230,
			30, 90, 330, 10 } };

	/**
	 * Both rows start at (155,180), running to y 30 and y 330, the ends of the medium range.
	 */
	public static int[][] num_medium_8 = { { 1, 155, 180, 155, 30, 15, 90, 0, 360 },
			{ 1, 155, 180, 155, 330, 15, 270, 1, 360 } };

	/**
	 * The vertical 0-row lies on x 230, from y 110 to 250.
	 */
	public static int[][] num_medium_9 = { { 1, 230, 110, 70, 110, 15, 0, 0, 360 },
			{ 0, 230, 110, 230, 250, 5 }, { 1, 230, 250, 70, 250, 15, 0, 0, 150 } };

	// ###### Digit Big ########

	public static int[][] num_big_0 = { { 1, 310, 150, 90, 150, 15, 360, 1, 180 },
			{ 0, 90, 150, 90, 330, 10 }, { 1, 90, 330, 310, 330, 15, 180, 1, 180 },
			{ 0, 310, 330, 310, 150, 5 } };

	/**
	 * Big digit set, with every y between 40 and 440. In most values the large, extra large and
	 * extra extra large sets are these coordinates times 1.5, 2 and 3. For example, (120,240)
	 * becomes (180,360), (240,480) and (360,720), while the trailing 10 stays as it is.
	 */
	public static int[][] num_big_1 = { { 0, 120, 240, 200, 40, 10 },
			{ 0, 200, 40, 200, 440, 10 }, { 0, 90, 440, 310, 440, 10 } };

	/**
	 * The last row ends at x 311, one more than the 310 used elsewhere in this set. Doubled, it
	 * gives the 622 in num_xlarge_2, while num_large_2 and num_xxlarge_2 use 465 and 930 instead
	 * of 466.5 and 933.
	 */
	public static int[][] num_big_2 = { { 1, 90, 150, 310, 150, 15, 180, 0, 225 },
			{ 0, 274, 232, 90, 440, 10 }, { 0, 90, 440, 311, 440, 10 } };

	/**
	 * The second row is anchored at (210,240), the start point shared by both num_big_8 rows.
	 */
	public static int[][] num_big_3 = { { 1, 110, 140, 310, 140, 15, 210, 0, 240 },
			{ 1, 210, 240, 210, 440, 15, 270, 0, 240 } };

	/**
	 * Chained (310,320)→(90,320)→(260,40)→(260,440).
	 */
	public static int[][] num_big_4 = { { 0, 310, 320, 90, 320, 10 },
			{ 0, 90, 320, 260, 40, 10 }, { 0, 260, 40, 260, 440, 10 } };

	/**
	 * The second row stops at y 244. num_xlarge_5 doubles it to 488, but num_large_5 and
	 * num_xxlarge_5 stop at 360 and 720, which are 1.5 and 3 times 240.
	 */
	public static int[][] num_big_5 = { { 0, 290, 40, 90, 40, 8 }, { 0, 90, 40, 90, 244, 6 },
			{ 1, 76, 300, 300, 300, 15, 210, 0, 150 }, { 0, 300, 300, 300, 330, 2 },
			{ 1, 300, 330, 76, 330, 15, 0, 0, 150 } };

	/**
	 * Same points as num_big_0 without its closing row.
	 */
	public static int[][] num_big_6 = { { 1, 310, 150, 90, 150, 15, 330, 1, 150
			}, { 0, 90, 150, 90, 330, 5 }, { 1, 90, 330, 310, 330, 15, 180, 1, 360 } };

	/**
	 * Chained (90,40)→(310,40)→(130,440).
	 */
	public static int[][] num_big_7 = { { 0, 90, 40, 310, 40, 10 },
			{ 0, 310, 40, 130, 440, 10 } };

	/**
	 * (210,240) starts both rows and lies midway between y 40 and 440.
	 */
	public static int[][] num_big_8 = { { 1, 210, 240, 210, 40, 15, 90, 0, 360 },
			{ 1, 210, 240, 210, 440, 15, 270, 1, 360 } };

	/**
	 * The vertical row lies on x 310, from y 150 to 330.
	 */
	public static int[][] num_big_9 = { { 1, 310, 150, 90, 150, 15, 0, 0, 360
			}, { 0, 310, 150, 310, 330, 5 }, { 1, 310, 330, 90, 330, 15, 0, 0, 150 } };

	// ###### Digit Large ########

	public static int[][] num_large_0 = { { 1, 465, 225, 135, 225, 15, 360, 1, 180
			}, { 0, 135, 225, 135, 495, 10 },
			{ 1, 135, 495, 465, 495, 15, 180, 1, 180 }, { 0, 465, 495, 465, 225, 5 } };

	/**
	 * Large digit set, with every y between 60 and 660. Each coordinate is 1.5 times num_big_1's,
	 * for example (200,440) becomes (300,660).
	 */
	public static int[][] num_large_1 = { { 0, 180, 360, 300, 60, 10 },
			{ 0, 300, 60, 300, 660, 10 }, { 0, 135, 660, 465, 660, 10 } };

	/**
	 * (411,348) is exactly 1.5 times num_big_2's (274,232).
	 */
	public static int[][] num_large_2 = { { 1, 135, 225, 465, 225, 15, 180, 0, 225 },
			{ 0, 411, 348, 135, 660, 10 }, { 0, 135, 660, 465, 660, 10 } };

	/**
	 * 1.5 times num_big_3: (110,140) gives (165,210) and (210,240) gives (315,360).
	 */
	public static int[][] num_large_3 = { { 1, 165, 210, 465, 210, 15, 210, 0, 240 },
			{ 1, 315, 360, 315, 660, 15, 270, 0, 240 } };

	/**
	 * 1.5 times num_big_4, with the corner at (135,480) from (90,320).
	 */
	public static int[][] num_large_4 = { { 0, 465, 480, 135, 480, 10 },
			{ 0, 135, 480, 390, 60, 10 }, { 0, 390, 60, 390, 660, 10 } };

	/**
	 * The third row starts at x 114 (1.5×76), but the last row ends at x 120 rather than 114, and
	 * the second row stops at y 360 rather than 366.
	 */
	public static int[][] num_large_5 = { { 0, 435, 60, 135, 60, 8 }, { 0, 135, 60, 135, 360, 6 },
			{ 1, 114, 450, 450, 450, 15, 210, 0, 150 }, { 0, 450, 450, 450, 495, 2 },
			{ 1, 450, 495, 120, 495, 15, 0, 0, 150 } };

	/**
	 * Same points as num_large_0 without its closing row.
	 */
	public static int[][] num_large_6 = { { 1, 465, 225, 135, 225, 15, 330, 1, 150
			}, { 0, 135, 225, 135, 495, 5 },
			{ 1, 135, 495, 465, 495, 15, 180, 1, 360 } };

	/**
	 * 1.5 times num_big_7: (90,40), (310,40) and (130,440) become (135,60), (465,60) and
	 * (195,660).
	 */
	public static int[][] num_large_7 = { { 0, 135, 60, 465, 60, 10 },
			{ 0, 465, 60, 195, 660, 10 } };

	/**
	 * Both rows start at (315,360), midway between y 60 and 660.
	 */
	public static int[][] num_large_8 = { { 1, 315, 360, 315, 60, 15, 90, 0, 360
			}, { 1, 315, 360, 315, 660, 15, 270, 1, 360 } };

	/**
	 * The vertical row lies on x 465, from y 225 to 495.
	 */
	public static int[][] num_large_9 = { { 1, 465, 225, 135, 225, 15, 0, 0, 360
			}, { 0, 465, 225, 465, 495, 5 },
			{ 1, 465, 495, 135, 495, 15, 0, 0, 150 } };

	// ###### Digit Extra Large ########

	public static int[][] num_xlarge_0 = { { 1, 620, 300, 180, 300, 15, 360, 1, 180
			}, { 0, 180, 300, 180, 660, 10 },
			{ 1, 180, 660, 620, 660, 15, 180, 1, 180 },
			{ 0, 620, 660, 620, 300, 5 } };

	/**
	 * Extra large digit set, with every y between 80 and 880. Each coordinate is twice
	 * num_big_1's.
	 */
	public static int[][] num_xlarge_1 = { { 0, 240, 480, 400, 80, 10 },
			{ 0, 400, 80, 400, 880, 10 }, { 0, 180, 880, 620, 880, 10 } };

	/**
	 * (548,464) is twice (274,232), and the closing x 622 is twice the big set's 311.
	 */
	public static int[][] num_xlarge_2 = { { 1, 180, 300, 620, 300, 15, 180, 0, 225 },
			{ 0, 548, 464, 180, 880, 10 }, { 0, 180, 880, 622, 880, 10 } };

	/**
	 * Twice num_big_3: (110,140) becomes (220,280) and (210,240) becomes (420,480).
	 */
	public static int[][] num_xlarge_3 = { { 1, 220, 280, 620, 280, 15, 210, 0, 240
			}, { 1, 420, 480, 420, 880, 15, 270, 0, 240 } };

	/**
	 * Chained (620,640)→(180,640)→(520,80)→(520,880).
	 */
	public static int[][] num_xlarge_4 = { { 0, 620, 640, 180, 640, 10 },
			{ 0, 180, 640, 520, 80, 10 }, { 0, 520, 80, 520, 880, 10 } };

	/**
	 * Twice num_big_5 in every coordinate, including 152 (2×76) and 488 (2×244).
	 */
	public static int[][] num_xlarge_5 = { { 0, 580, 80, 180, 80, 8 },
			{ 0, 180, 80, 180, 488, 6 },
			{ 1, 152, 600, 600, 600, 15, 210, 0, 150 },
			{ 0, 600, 600, 600, 660, 2 },
			{ 1, 600, 660, 152, 660, 15, 0, 0, 150 } };

	/**
	 * Same points as num_xlarge_0 without its closing row.
	 */
	public static int[][] num_xlarge_6 = { { 1, 620, 300, 180, 300, 15, 330, 1, 150
			}, { 0, 180, 300, 180, 660, 5 },
			{ 1, 180, 660, 620, 660, 15, 180, 1, 360 } };

	/**
	 * Chained (180,80)→(620,80)→(260,880).
	 */
	public static int[][] num_xlarge_7 = { { 0, 180, 80, 620, 80, 10 },
			{ 0, 620, 80, 260, 880, 10 } };

	/**
	 * Both rows start at (420,480), midway between y 80 and 880.
	 */
	public static int[][] num_xlarge_8 = { { 1, 420, 480, 420, 80, 15, 90, 0, 360
			}, { 1, 420, 480, 420, 880, 15, 270, 1, 360 } };

	/**
	 * The vertical row lies on x 620, from y 300 to 660.
	 */
	public static int[][] num_xlarge_9 = { { 1, 620, 300, 180, 300, 15, 0, 0, 360
			}, { 0, 620, 300, 620, 660, 5 },
			{ 1, 620, 660, 180, 660, 15, 0, 0, 150 } };

	// ###### Digit Extra Extra Large ########

	public static int[][] num_xxlarge_0 = { { 1, 930, 450, 270, 450, 15, 360, 1, 180
			}, { 0, 270, 450, 270, 990, 10 },
			{ 1, 270, 990, 930, 990, 15, 180, 1, 180 },
			{ 0, 930, 990, 930, 450, 5 } };

	/**
	 * Extra extra large digit set, with every y between 120 and 1320. Each coordinate is three
	 * times num_big_1's, for example (200,440) becomes (600,1320).
	 */
	public static int[][] num_xxlarge_1 = { { 0, 360, 720, 600, 120, 10 },
			{ 0, 600, 120, 600, 1320, 10 }, { 0, 270, 1320, 930, 1320, 10 } };

	/**
	 * (822,696) is three times (274,232), but the last row ends at x 930, not 933.
	 */
	public static int[][] num_xxlarge_2 = { { 1, 270, 450, 930, 450, 15, 180, 0, 225
			}, { 0, 822, 696, 270, 1320, 10 }, { 0, 270, 1320, 930, 1320, 10 } };

	/**
	 * Three times num_big_3, with the second row anchored at (630,720).
	 */
	public static int[][] num_xxlarge_3 = { { 1, 330, 420, 930, 420, 15, 210, 0, 240
			}, { 1, 630, 720, 630, 1320, 15, 270, 0, 240 } };

	/**
	 * Chained (930,960)→(270,960)→(780,120)→(780,1320).
	 */
	public static int[][] num_xxlarge_4 = { { 0, 930, 960, 270, 960, 10 },
			{ 0, 270, 960, 780, 120, 10 }, { 0, 780, 120, 780, 1320, 10 } };

	/**
	 * The third row starts at x 228 (3×76), but the last row ends at x 240 and the second row
	 * stops at y 720 (3×240).
	 */
	public static int[][] num_xxlarge_5 = { { 0, 870, 120, 270, 120, 8 },
			{ 0, 270, 120, 270, 720, 6 },
			{ 1, 228, 900, 900, 900, 15, 210, 0, 150 },
			{ 0, 900, 900, 900, 990, 2 },
			{ 1, 900, 990, 240, 990, 15, 0, 0, 150 } };

	/**
	 * Same points as num_xxlarge_0 without its closing row.
	 */
	public static int[][] num_xxlarge_6 = { { 1, 930, 450, 270, 450, 15, 330, 1, 150
			}, { 0, 270, 450, 270, 990, 5 },
			{ 1, 270, 990, 930, 990, 15, 180, 1, 360 } };

	/**
	 * Chained (270,120)→(930,120)→(390,1320).
	 */
	public static int[][] num_xxlarge_7 = { { 0, 270, 120, 930, 120, 10 },
			{ 0, 930, 120, 390, 1320, 10 } };

	/**
	 * Both rows start at (630,720), midway between y 120 and 1320.
	 */
	public static int[][] num_xxlarge_8 = { { 1, 630, 720, 630, 120, 15, 90, 0, 360
			}, { 1, 630, 720, 630, 1320, 15, 270, 1, 360 } };

	/**
	 * The vertical row lies on x 930, from y 450 to 990.
	 */
	public static int[][] num_xxlarge_9 = { { 1, 930, 450, 270, 450, 15, 0, 0, 360
			}, { 0, 930, 450, 930, 990, 5 },
			{ 1, 930, 990, 270, 990, 15, 0, 0, 150 } };

	// ########################################## Alphabet
	// Caps#########################################

	// CAPS small 'a' Normalized
	public static int[][] caps_small_a = { { 1, 90, 80, 30, 80, 15, 360, 1, 180
			}, { 0, 30, 80, 30, 90, 1 }, { 1, 30, 90, 90, 90, 15, 180, 1, 180 },
			{ 0, 90, 60, 90, 120, 7 } };

	// CAPS small 'b' Normalized
	public static int[][] caps_small_b = { { 0, 30, 20, 30, 120, 10 },
			{ 1, 30, 80, 90, 80, 15, 180, 0, 180 }, { 0, 90, 80, 90, 90, 1 },
			{ 1, 90, 90, 30, 90, 15, 360, 0, 180 } };

	// CAPS Small 'c' Normalized
	public static int[][] caps_small_c = { { 1, 90, 80, 30, 80, 15, 330, 1, 150
			}, { 0, 30, 80, 30, 90, 1 }, { 1, 30, 90, 90, 90, 15, 180, 1, 150 } };

	// CAPS Small 'd' Normalized
	public static int[][] caps_small_d = { { 1, 90, 80, 30, 80, 15, 360, 1, 180
			}, { 0, 30, 80, 30, 90, 1 }, { 1, 30, 90, 90, 90, 15, 180, 1, 180
			}, { 0, 90, 20, 90, 120, 10 } };

	// CAPS Small 'e' Normalized
	public static int[][] caps_small_e = { { 0, 30, 80, 90, 80, 7 },
			{ 1, 90, 80, 30, 80, 15, 360, 1, 180 }, { 0, 30, 80, 30, 90, 1 },
			{ 1, 30, 90, 90, 90, 15, 180, 1, 150 } };

	// CAPS Small 'f' Normalized
	public static int[][] caps_small_f = { { 0, 30, 120, 30, 50, 10 },
			{ 1, 30, 50, 90, 50, 15, 180, 0, 135 }, { 0, 10, 60, 60, 60, 5 }, };

	// CAPS Small 'g' Normalized
	public static int[][] caps_small_g = { { 1, 90, 50, 30, 50, 15, 360, 1, 180
			}, { 0, 30, 50, 30, 60, 1 }, { 1, 30, 60, 90, 60, 15, 180, 1, 180
			}, { 0, 90, 30, 90, 90, 7 },
			{ 1, 90, 90, 30, 90, 15, 360, 0, 150 } };

	// CAPS Small 'h' Normalized
	public static int[][] caps_small_h = { { 0, 30, 20, 30, 120, 10 },
			{ 1, 30, 80, 90, 80, 15, 180, 0, 180 }, { 0, 90, 80, 90, 120, 5 } };

	// CAPS Small 'i' Normalized
	public static int[][] caps_small_i = { { 0, 60, 50, 60, 120, 7 },
			{ 0, 60, 30, 60, 35, 1 }, };

	// CAPS Small 'j' Normalized
	public static int[][] caps_small_j = { { 0, 90, 35, 90, 90, 7 },
			{ 1, 90, 90, 30, 90, 15, 0, 0, 150 }, { 0, 90, 15, 90, 20, 1 } };

	// CAPS Small 'k' Normalized
	public static int[][] caps_small_k = { { 0, 30, 20, 30, 120, 10 },
			{ 0, 90, 50, 30, 85, 7 }, { 0, 30, 85, 90, 120, 7 } };

	// CAPS Small 'l' Normalized
	public static int[][] caps_small_l = { { 0, 60, 20, 60, 120, 10 } };

	// CAPS Small 'm' Normalized
	public static int[][] caps_small_m = { { 0, 20, 60, 20, 120, 7 },
			{ 1, 20, 80, 60, 80, 15, 180, 0, 180 }, { 0, 60, 80, 60, 120, 5 },
			{ 1, 60, 80, 100, 80, 15, 180, 0, 180 }, { 0, 100, 80, 100, 120, 5 } };

	// CAPS Small 'n' Normalized
	public static int[][] caps_small_n = { { 0, 30, 50, 30, 120, 7 },
			{ 1, 30, 80, 90, 80, 15, 180, 0, 180 }, { 0, 90, 80, 90, 120, 5 }, };

	// CAPS Small 'o' Normalized
	public static int[][] caps_small_o = { { 1, 90, 80, 30, 80, 15, 360, 1, 180
			}, { 0, 30, 80, 30, 90, 1 }, { 1, 30, 90, 90, 90, 15, 180, 1, 180
			}, { 0, 90, 90, 90, 80, 1 } };

	// CAPS Small 'p' Normalized
	public static int[][] caps_small_p = { { 0, 30, 25, 30, 120, 10 },
			{ 1, 30, 50, 90, 50, 15, 180, 0, 180 }, { 0, 90, 50, 90, 60, 1 },
			{ 1, 90, 60, 30, 60, 15, 360, 0, 180 } };

	// CAPS Small 'q' Normalized
	public static int[][] caps_small_q = { { 1, 90, 50, 30, 50, 15, 360, 1, 180
			}, { 0, 30, 50, 30, 60, 1 }, { 1, 30, 60, 90, 60, 15, 180, 1, 180
			}, { 0, 90, 25, 90, 120, 7 } };

	// CAPS Small 'r' Normalized
	public static int[][] caps_small_r = { { 0, 50, 50, 50, 120, 7 },
			{ 1, 50, 90, 130, 90, 15, 180, 0, 80 } };

	// CAPS Small 's' Normalized
	public static int[][] caps_small_s = { { 1, 80, 60, 40, 60, 15, 330, 1, 240
			}, { 1, 60, 80, 60, 120, 15, 270, 0, 240 } };

	// CAPS Small 't' Normalized
	public static int[][] caps_small_t = { { 0, 60, 20, 60, 120, 10 },
			{ 0, 40, 50, 80, 50, 5 }, };

	// CAPS Small 'u' Normalized
	public static int[][] caps_small_u = { { 0, 30, 50, 30, 90, 5 },
			{ 1, 30, 90, 90, 90, 15, 180, 1, 180 }, { 0, 90, 90, 90, 50, 5 }, };

	// CAPS Small 'v' Normalized
	public static int[][] caps_small_v = { { 0, 30, 50, 60, 120, 7 },
			{ 0, 60, 120, 90, 50, 7 }, };

	// CAPS Small 'w' Normalized
	public static int[][] caps_small_w = { { 0, 20, 50, 40, 120, 7 },
			{ 0, 40, 120, 60, 50, 7 }, { 0, 60, 50, 80, 120, 7 },
			{ 0, 80, 120, 100, 50, 7 } };

	// CAPS Small 'x' Normalized
	public static int[][] caps_small_x = { { 0, 30, 50, 90, 120, 10 },
			{ 0, 90, 50, 30, 120, 10 }, };

	// CAPS Small 'y' Normalized
	public static int[][] caps_small_y = { { 0, 30, 20, 60, 70, 7 },
			{ 0, 90, 20, 30, 120, 10 }, };

	// CAPS Small 'z' Normalized
	public static int[][] caps_small_z = { { 0, 30, 50, 90, 50, 7 },
			{ 0, 90, 50, 30, 120, 10 }, { 0, 30, 120, 90, 120, 7 } };

	// ###### Character Normal ########

	public static int[][] caps_a = { { 1, 150, 150, 50, 150, 15, 360, 1, 180
	}, { 0, 50, 150, 50, 170, 1 }, { 1, 50, 170, 150, 170, 15, 180, 1, 180
	}, { 0, 150, 110, 150, 220, 7 } };

	/**
	 * Normal letter set, whose y values run from 20 to 220 like the normal digits. The medium,
	 * big, large, extra large and extra extra large letter sets scale it by 1.5, 2, 3, 4 and 6.
	 * For example, the first row (50,20)→(50,220) becomes (75,30)→(75,330), (100,40)→(100,440),
	 * (150,60)→(150,660), (200,80)→(200,880) and (300,120)→(300,1320). The caps_small tables use
	 * other points and are not part of this scaling.
	 */
	public static int[][] caps_b = { { 0, 50, 20, 50, 220, 10 },
			{ 1, 50, 150, 150, 150, 15, 180, 0, 180 },
			{ 0, 150, 150, 150, 170, 1 },
			{ 1, 150, 170, 50, 170, 15, 360, 0, 180 } };

	/**
	 * The first row has the same points as caps_a's first row. Only the trailing values differ:
	 * 330, 1, 150 against 360, 1, 180.
	 */
	public static int[][] caps_c = { { 1, 150, 150, 50, 150, 15, 330, 1, 150
	}, { 0, 50, 150, 50, 170, 1 }, { 1, 50, 170, 150, 170, 15, 180, 1, 150 } };

	/**
	 * The first three rows equal caps_a's. The fourth row covers the full y range 20 to 220 on x
	 * 150, where caps_a's covers only 110 to 220.
	 */
	public static int[][] caps_d = { { 1, 150, 150, 50, 150, 15, 360, 1, 180
	}, { 0, 50, 150, 50, 170, 1 }, { 1, 50, 170, 150, 170, 15, 180, 1, 180
	}, { 0, 150, 20, 150, 220, 10 } };

	/**
	 * Opens with a 0-row (50,150)→(150,150) ahead of three rows laid out like caps_c, and its last
	 * row ends with 150 where caps_a's ends with 180.
	 */
	public static int[][] caps_e = { { 0, 50, 150, 150, 150, 7 },
			{ 1, 150, 150, 50, 150, 15, 360, 1, 180 },
			{ 0, 50, 150, 50, 170, 1 }, { 1, 50, 170, 150, 170, 15, 180, 1, 150
			} };

	/**
	 * The first row runs from y 220 back to 70, and the third row (30,100)→(100,100) is not
	 * chained to the second.
	 */
	public static int[][] caps_f = { { 0, 50, 220, 50, 70, 10 },
			{ 1, 50, 70, 150, 70, 15, 180, 0, 135 }, { 0, 30, 100, 100, 100, 5 } };

	/**
	 * Five rows: a loop between y 70 and 90, a 0-row on x 150 from y 30 to 170, and a 1-row from
	 * there back to (50,170).
	 */
	public static int[][] caps_g = { { 1, 150, 70, 50, 70, 15, 360, 1, 180
	}, { 0, 50, 70, 50, 90, 1 }, { 1, 50, 90, 150, 90, 15, 180, 1, 180
	}, { 0, 150, 30, 150, 170, 7 },
			{ 1, 150, 170, 50, 170, 15, 360, 0, 150 } };

	/**
	 * Shares its first row with caps_b. Its 1-row (50,150)→(150,150) matches the one in caps_n.
	 */
	public static int[][] caps_h = { { 0, 50, 20, 50, 220, 10 },
			{ 1, 50, 150, 150, 150, 15, 180, 0, 180 },
			{ 0, 150, 150, 150, 220, 5 } };

	/**
	 * Two unchained 0-rows. The second is only 5 units long, from y 70 to 75, and ends in 1.
	 */
	public static int[][] caps_i = { { 0, 100, 100, 100, 220, 7 },
			{ 0, 100, 70, 100, 75, 1 } };

	/**
	 * The short row (150,20)→(150,25) lies on the same x as the long first row and is listed last.
	 */
	public static int[][] caps_j = { { 0, 150, 50, 150, 170, 7 },
			{ 1, 150, 170, 50, 170, 15, 0, 0, 150 }, { 0, 150, 20, 150, 25, 1 }, };

	/**
	 * The second and third rows chain through (50,160), a point on the vertical first row.
	 */
	public static int[][] caps_k = { { 0, 50, 20, 50, 220, 10 },
			{ 0, 150, 100, 50, 160, 7 }, { 0, 50, 160, 150, 220, 7 } };

	/**
	 * A single 0-row, so code that walks the rows must accept a table with one row.
	 */
	public static int[][] caps_l = { { 0, 100, 20, 100, 220, 10 }, };

	/**
	 * Rows alternate 0 and 1 across x 20, 100 and 180, which are 80 apart. The two 1-rows are
	 * identical apart from that 80 shift.
	 */
	public static int[][] caps_m = { { 0, 20, 110, 20, 220, 7 },
			{ 1, 20, 150, 100, 150, 15, 180, 0, 180 },
			{ 0, 100, 150, 100, 220, 5 },
			{ 1, 100, 150, 180, 150, 15, 180, 0, 180 },
			{ 0, 180, 150, 180, 220, 5 } };

	/**
	 * Like caps_h, but the vertical first row starts at y 100 instead of 20.
	 */
	public static int[][] caps_n = { { 0, 50, 100, 50, 220, 7 },
			{ 1, 50, 150, 150, 150, 15, 180, 0, 180 },
			{ 0, 150, 150, 150, 220, 5 }, };

	/**
	 * Four rows that close back on (150,150), with the last row running (150,170)→(150,150).
	 */
	public static int[][] caps_o = { { 1, 150, 150, 50, 150, 15, 360, 1, 180
	}, { 0, 50, 150, 50, 170, 1 }, { 1, 50, 170, 150, 170, 15, 180, 1, 180
	}, { 0, 150, 170, 150, 150, 1 } };

	/**
	 * Same four-row pattern as caps_b, moved up to y 70–90, with the vertical row from y 30 to
	 * 220.
	 */
	public static int[][] caps_p = { { 0, 50, 30, 50, 220, 10 },
			{ 1, 50, 70, 150, 70, 15, 180, 0, 180 },
			{ 0, 150, 70, 150, 90, 1 },
			{ 1, 150, 90, 50, 90, 15, 360, 0, 180 } };

	/**
	 * The first three rows match caps_g's. The fourth runs on x 150 from y 30 to 220, and no fifth
	 * row follows.
	 */
	public static int[][] caps_q = { { 1, 150, 70, 50, 70, 15, 360, 1, 180
	}, { 0, 50, 70, 50, 90, 1 }, { 1, 50, 90, 150, 90, 15, 180, 1, 180
	}, { 0, 150, 30, 150, 220, 10 } };

	/**
	 * The 1-row reaches x 230, farther than any other normal letter. In the larger r tables it
	 * becomes 345, 460, 690, 920 and 1380.
	 */
	public static int[][] caps_r = { { 0, 70, 100, 70, 220, 7 },
			{ 1, 70, 180, 230, 180, 15, 180, 0, 80 } };

	/**
	 * Two 1-rows, where the second starts at (100,160), on the x midway between the first row's
	 * 130 and 70.
	 */
	public static int[][] caps_s = { { 1, 130, 130, 70, 130, 15, 330, 1, 240
	}, { 1, 100, 160, 100, 220, 15, 270, 0, 240 } };

	/**
	 * The crossbar (60,70)→(140,70) is centred on the vertical row's x of 100.
	 */
	public static int[][] caps_t = { { 0, 100, 20, 100, 220, 10 },
			{ 0, 60, 70, 140, 70, 5 }

	};

	/**
	 * Down x 50, along y 170, then back along x 150, with each row starting where the previous one
	 * ended.
	 */
	public static int[][] caps_u = { { 0, 50, 100, 50, 170, 5 },
			{ 1, 50, 170, 150, 170, 15, 180, 1, 180 },
			{ 0, 150, 170, 150, 100, 5 }, };

	/**
	 * Two 0-rows meeting at (100,220).
	 */
	public static int[][] caps_v = { { 0, 50, 100, 100, 220, 7 },
			{ 0, 100, 220, 150, 100, 7 } };

	/**
	 * Four chained 0-rows through x 20, 60, 100, 140 and 180, with y alternating between 100 and
	 * 220.
	 */
	public static int[][] caps_w = { { 0, 20, 100, 60, 220, 7 },
			{ 0, 60, 220, 100, 100, 7 }, { 0, 100, 100, 140, 220, 7 },
			{ 0, 140, 220, 180, 100, 7 } };

	/**
	 * Two crossing 0-rows that both start at y 100 and are not chained.
	 */
	public static int[][] caps_x = { { 0, 50, 100, 150, 220, 10 },
			{ 0, 150, 100, 50, 220, 10 } };

	/**
	 * The first row ends at (100,120), the midpoint of the second row's (150,20)→(50,220).
	 */
	public static int[][] caps_y = { { 0, 50, 20, 100, 120, 7 },
			{ 0, 150, 20, 50, 220, 10 } };

	/**
	 * Chained (50,100)→(150,100)→(50,220)→(150,220). The trailing comma in the initializer adds no
	 * row.
	 */
	public static int[][] caps_z = { { 0, 50, 100, 150, 100, 7 },
			{ 0, 150, 100, 50, 220, 10 }, { 0, 50, 220, 150, 220, 7 },

	};

	// ###### Character Medium ########

	public static int[][] caps_medium_a = { { 1, 225, 225, 75, 225, 15, 360, 1, 180
			}, { 0, 75, 225, 75, 255, 1 },
			{ 1, 75, 255, 225, 255, 15, 180, 1, 180 },
			{ 0, 225, 165, 225, 330, 7 } };

	/**
	 * Medium letters are 1.5 times the normal set, with y from 30 to 330: (150,150) becomes
	 * (225,225) and (150,170) becomes (225,255).
	 */
	public static int[][] caps_medium_b = { { 0, 75, 30, 75, 330, 10 },
			{ 1, 75, 225, 225, 225, 15, 180, 0, 180 },
			{ 0, 225, 225, 225, 255, 1 },
			{ 1, 225, 255, 75, 255, 15, 360, 0, 180 } };

	/**
	 * Same points as the first three rows of caps_medium_a, differing only in trailing values.
	 */
	public static int[][] caps_medium_c = { { 1, 225, 225, 75, 225, 15, 330, 1, 150
			}, { 0, 75, 225, 75, 255, 1 },
			{ 1, 75, 255, 225, 255, 15, 180, 1, 150 } };

	/**
	 * The fourth row runs on x 225 from y 30 to 330, 1.5 times caps_d's 150, 20 and 220.
	 */
	public static int[][] caps_medium_d = { { 1, 225, 225, 75, 225, 15, 360, 1, 180
			}, { 0, 75, 225, 75, 255, 1 },
			{ 1, 75, 255, 225, 255, 15, 180, 1, 180 },
			{ 0, 225, 30, 225, 330, 10 } };

	/**
	 * 1.5 times caps_e row for row.
	 */
	public static int[][] caps_medium_e = { { 0, 75, 225, 225, 225, 7 },
			{ 1, 225, 225, 75, 225, 15, 360, 1, 180 },
			{ 0, 75, 225, 75, 255, 1 },
			{ 1, 75, 255, 225, 255, 15, 180, 1, 150 } };

	/**
	 * The crossbar keeps x 30, where 1.5 times caps_f's 30 would give 45. The other rows follow
	 * the factor.
	 */
	public static int[][] caps_medium_f = { { 0, 75, 330, 75, 105, 10 },
			{ 1, 75, 105, 225, 105, 15, 180, 0, 135 },
			{ 0, 30, 150, 150, 150, 5 }

	};

	/**
	 * (150,30) in caps_g becomes (225,45) here.
	 */
	public static int[][] caps_medium_g = { { 1, 225, 105, 75, 105, 15, 360, 1, 180
			}, { 0, 75, 105, 75, 135, 1 },
			{ 1, 75, 135, 225, 135, 15, 180, 1, 180 },
			{ 0, 225, 45, 225, 255, 7 },
			{ 1, 225, 255, 75, 255, 15, 360, 0, 150 } };

	/**
	 * 1.5 times caps_h, with the vertical row on x 75.
	 */
	public static int[][] caps_medium_h = { { 0, 75, 30, 75, 330, 10 },
			{ 1, 75, 225, 225, 225, 15, 180, 0, 180 },
			{ 0, 225, 225, 225, 330, 5 } };

	/**
	 * The short row runs from y 105 to 110, while 1.5 times caps_i's 70 to 75 would be 105 to
	 * 112.5.
	 */
	public static int[][] caps_medium_i = { { 0, 150, 150, 150, 330, 7 },
			{ 0, 150, 105, 150, 110, 1 }

	};

	/**
	 * 1.5 times caps_j, with the short row from y 30 to 35.
	 */
	public static int[][] caps_medium_j = {
			{ 0, 225, 75, 225, 255, 7 },
			{ 1, 225, 255, 75, 255, 15, 0, 0, 150 },
			{ 0, 225, 30, 225, 35, 1 },

	};

	/**
	 * (150,100) and (50,160) times 1.5 give (225,150) and (75,240).
	 */
	public static int[][] caps_medium_k = { { 0, 75, 30, 75, 330, 10 },
			{ 0, 225, 150, 75, 240, 7 }, { 0, 75, 240, 225, 330, 7 } };

	/**
	 * A single row on x 150, the same x as caps_medium_i and caps_medium_t.
	 */
	public static int[][] caps_medium_l = { { 0, 150, 30, 150, 330, 10 }, };

	/**
	 * x positions 30, 150 and 270 are 1.5 times 20, 100 and 180.
	 */
	public static int[][] caps_medium_m = { { 0, 30, 165, 30, 330, 7 },
			{ 1, 30, 225, 150, 225, 15, 180, 0, 180 },
			{ 0, 150, 225, 150, 330, 5 },
			{ 1, 150, 225, 270, 225, 15, 180, 0, 180 },
			{ 0, 270, 225, 270, 330, 5 } };

	/**
	 * The vertical row starts at y 150, which is 1.5 times caps_n's 100.
	 */
	public static int[][] caps_medium_n = { { 0, 75, 150, 75, 330, 7 },
			{ 1, 75, 225, 225, 225, 15, 180, 0, 180 },
			{ 0, 225, 225, 225, 330, 5 }, };

	/**
	 * A closed loop back to (225,225), 1.5 times caps_o.
	 */
	public static int[][] caps_medium_o = { { 1, 225, 225, 75, 225, 15, 360, 1, 180
			}, { 0, 75, 225, 75, 255, 1 },
			{ 1, 75, 255, 225, 255, 15, 180, 1, 180 },
			{ 0, 225, 255, 225, 225, 1 } };

	/**
	 * The vertical row starts at y 45, which is 1.5 times 30.
	 */
	public static int[][] caps_medium_p = { { 0, 75, 45, 75, 330, 10 },
			{ 1, 75, 105, 225, 105, 15, 180, 0, 180 },
			{ 0, 225, 105, 225, 135, 1 },
			{ 1, 225, 135, 75, 135, 15, 360, 0, 180 } };

	/**
	 * The first three rows equal caps_medium_g's, and the fourth runs to y 330.
	 */
	public static int[][] caps_medium_q = { { 1, 225, 105, 75, 105, 15, 360, 1, 180
			}, { 0, 75, 105, 75, 135, 1 },
			{ 1, 75, 135, 225, 135, 15, 180, 1, 180 },
			{ 0, 225, 45, 225, 330, 10 } };

	/**
	 * (105,270)→(345,270) is 1.5 times caps_r's (70,180)→(230,180).
	 */
	public static int[][] caps_medium_r = { { 0, 105, 150, 105, 330, 7 },
			{ 1, 105, 270, 345, 270, 15, 180, 0, 80 }

	};

	/**
	 * 1.5 times caps_s: (130,130) becomes (195,195).
	 */
	public static int[][] caps_medium_s = { { 1, 195, 195, 105, 195, 15, 330, 1, 240
			}, { 1, 150, 240, 150, 330, 15, 270, 0, 240 } };

	/**
	 * The crossbar at y 105 is 1.5 times 70, and it spans x 90 to 210.
	 */
	public static int[][] caps_medium_t = { { 0, 150, 30, 150, 330, 10 },
			{ 0, 90, 105, 210, 105, 5 }

	};

	/**
	 * 1.5 times caps_u, with the bottom row on y 255.
	 */
	public static int[][] caps_medium_u = { { 0, 75, 150, 75, 255, 5 },
			{ 1, 75, 255, 225, 255, 15, 180, 1, 180 },
			{ 0, 225, 255, 225, 150, 5 }, };

	/**
	 * Meets at (150,330).
	 */
	public static int[][] caps_medium_v = { { 0, 75, 150, 150, 330, 7 },
			{ 0, 150, 330, 225, 150, 7 } };

	/**
	 * Zigzags through x 30 to 270 in steps of 60.
	 */
	public static int[][] caps_medium_w = { { 0, 30, 150, 90, 330, 7 },
			{ 0, 90, 330, 150, 150, 7 }, { 0, 150, 150, 210, 330, 7 },
			{ 0, 210, 330, 270, 150, 7 } };

	/**
	 * Two crossing rows from y 150 to 330.
	 */
	public static int[][] caps_medium_x = { { 0, 75, 150, 225, 330, 10 },
			{ 0, 225, 150, 75, 330, 10 } };

	/**
	 * The first row ends at (150,180), the midpoint of the second row.
	 */
	public static int[][] caps_medium_y = { { 0, 75, 30, 150, 180, 7 },
			{ 0, 225, 30, 75, 330, 10 } };

	/**
	 * Chained top, diagonal and bottom rows at y 150 and 330.
	 */
	public static int[][] caps_medium_z = { { 0, 75, 150, 225, 150, 7 },
			{ 0, 225, 150, 75, 330, 10 }, { 0, 75, 330, 225, 330, 7 },

	};

	// ###### Character Big ########

	public static int[][] caps_big_a = { { 1, 300, 300, 100, 300, 15, 360, 1, 180
			}, { 0, 100, 300, 100, 340, 1 },
			{ 1, 100, 340, 300, 340, 15, 180, 1, 180 },
			{ 0, 300, 220, 300, 440, 7 } };

	/**
	 * Big letters are twice the normal set, with y from 40 to 440, matching the big digits.
	 */
	public static int[][] caps_big_b = { { 0, 100, 40, 100, 440, 10 },
			{ 1, 100, 300, 300, 300, 15, 180, 0, 180 },
			{ 0, 300, 300, 300, 340, 1 },
			{ 1, 300, 340, 100, 340, 15, 360, 0, 180 } };

	/**
	 * Twice caps_c.
	 */
	public static int[][] caps_big_c = { { 1, 300, 300, 100, 300, 15, 330, 1, 150
			}, { 0, 100, 300, 100, 340, 1 },
			{ 1, 100, 340, 300, 340, 15, 180, 1, 150 } };

	/**
	 * The fourth row runs on x 300 from y 40 to 440.
	 */
	public static int[][] caps_big_d = { { 1, 300, 300, 100, 300, 15, 360, 1, 180
			}, { 0, 100, 300, 100, 340, 1 },
			{ 1, 100, 340, 300, 340, 15, 180, 1, 180 },
			{ 0, 300, 40, 300, 440, 10 } };

	/**
	 * Twice caps_e.
	 */
	public static int[][] caps_big_e = { { 0, 100, 300, 300, 300, 7 },
			{ 1, 300, 300, 100, 300, 15, 360, 1, 180 },
			{ 0, 100, 300, 100, 340, 1 },
			{ 1, 100, 340, 300, 340, 15, 180, 1, 150 } };

	/**
	 * Twice caps_f, including the crossbar start x 60.
	 */
	public static int[][] caps_big_f = { { 0, 100, 440, 100, 140, 10 },
			{ 1, 100, 140, 300, 140, 15, 180, 0, 135 },
			{ 0, 60, 200, 200, 200, 5 }

	};

	/**
	 * (300,60)→(300,340) is twice caps_g's fourth row.
	 */
	public static int[][] caps_big_g = { { 1, 300, 140, 100, 140, 15, 360, 1, 180
			}, { 0, 100, 140, 100, 180, 1 },
			{ 1, 100, 180, 300, 180, 15, 180, 1, 180 },
			{ 0, 300, 60, 300, 340, 7 },
			{ 1, 300, 340, 100, 340, 15, 360, 0, 150 } };

	/**
	 * Twice caps_h.
	 */
	public static int[][] caps_big_h = { { 0, 100, 40, 100, 440, 10 },
			{ 1, 100, 300, 300, 300, 15, 180, 0, 180 },
			{ 0, 300, 300, 300, 440, 5 } };

	/**
	 * The short row spans y 140 to 150, exactly twice 70 to 75.
	 */
	public static int[][] caps_big_i = { { 0, 200, 200, 200, 440, 7 },
			{ 0, 200, 140, 200, 150, 1 }

	};

	/**
	 * The short row runs from y 40 to 50, twice caps_j's.
	 */
	public static int[][] caps_big_j = {
			{ 0, 300, 100, 300, 340, 7 },
			{ 1, 300, 340, 100, 340, 15, 0, 0, 150 },
			{ 0, 300, 40, 300, 50, 1 },

	};

	/**
	 * Twice caps_k, chaining through (100,320).
	 */
	public static int[][] caps_big_k = { { 0, 100, 40, 100, 440, 10 },
			{ 0, 300, 200, 100, 320, 7 }, { 0, 100, 320, 300, 440, 7 } };

	/**
	 * A single row on x 200.
	 */
	public static int[][] caps_big_l = { { 0, 200, 40, 200, 440, 10 }, };

	/**
	 * x positions 40, 200 and 360.
	 */
	public static int[][] caps_big_m = { { 0, 40, 220, 40, 440, 7 },
			{ 1, 40, 300, 200, 300, 15, 180, 0, 180 },
			{ 0, 200, 300, 200, 440, 5 },
			{ 1, 200, 300, 360, 300, 15, 180, 0, 180 },
			{ 0, 360, 300, 360, 440, 5 } };

	/**
	 * Twice caps_n.
	 */
	public static int[][] caps_big_n = { { 0, 100, 200, 100, 440, 7 },
			{ 1, 100, 300, 300, 300, 15, 180, 0, 180 },
			{ 0, 300, 300, 300, 440, 5 }, };

	/**
	 * A loop closing at (300,300).
	 */
	public static int[][] caps_big_o = { { 1, 300, 300, 100, 300, 15, 360, 1, 180
			}, { 0, 100, 300, 100, 340, 1 },
			{ 1, 100, 340, 300, 340, 15, 180, 1, 180 },
			{ 0, 300, 340, 300, 300, 1 } };

	/**
	 * The vertical row runs from y 60 to 440.
	 */
	public static int[][] caps_big_p = { { 0, 100, 60, 100, 440, 10 },
			{ 1, 100, 140, 300, 140, 15, 180, 0, 180 },
			{ 0, 300, 140, 300, 180, 1 },
			{ 1, 300, 180, 100, 180, 15, 360, 0, 180 } };

	/**
	 * The fourth row runs to y 440.
	 */
	public static int[][] caps_big_q = { { 1, 300, 140, 100, 140, 15, 360, 1, 180
			}, { 0, 100, 140, 100, 180, 1 },
			{ 1, 100, 180, 300, 180, 15, 180, 1, 180 },
			{ 0, 300, 60, 300, 440, 10 } };

	/**
	 * The 1-row reaches x 460.
	 */
	public static int[][] caps_big_r = { { 0, 140, 200, 140, 440, 7 },
			{ 1, 140, 360, 460, 360, 15, 180, 0, 80 }

	};

	/**
	 * Twice caps_s.
	 */
	public static int[][] caps_big_s = { { 1, 260, 260, 140, 260, 15, 330, 1, 240
			}, { 1, 200, 320, 200, 440, 15, 270, 0, 240 } };

	/**
	 * The crossbar at y 140 spans x 120 to 280.
	 */
	public static int[][] caps_big_t = { { 0, 200, 40, 200, 440, 10 },
			{ 0, 120, 140, 280, 140, 5 }

	};

	/**
	 * Twice caps_u.
	 */
	public static int[][] caps_big_u = { { 0, 100, 200, 100, 340, 5 },
			{ 1, 100, 340, 300, 340, 15, 180, 1, 180 },
			{ 0, 300, 340, 300, 200, 5 }, };

	/**
	 * Meets at (200,440).
	 */
	public static int[][] caps_big_v = { { 0, 100, 200, 200, 440, 7 },
			{ 0, 200, 440, 300, 200, 7 } };

	/**
	 * Zigzags in steps of 80 in x.
	 */
	public static int[][] caps_big_w = { { 0, 40, 200, 120, 440, 7 },
			{ 0, 120, 440, 200, 200, 7 }, { 0, 200, 200, 280, 440, 7 },
			{ 0, 280, 440, 360, 200, 7 } };

	/**
	 * Twice caps_x.
	 */
	public static int[][] caps_big_x = { { 0, 100, 200, 300, 440, 10 },
			{ 0, 300, 200, 100, 440, 10 }

	};

	/**
	 * The first row ends at (200,240), the midpoint of the second row.
	 */
	public static int[][] caps_big_y = { { 0, 100, 40, 200, 240, 7 },
			{ 0, 300, 40, 100, 440, 10 } };

	/**
	 * Twice caps_z.
	 */
	public static int[][] caps_big_z = { { 0, 100, 200, 300, 200, 7 },
			{ 0, 300, 200, 100, 440, 10 }, { 0, 100, 440, 300, 440, 7 },

	};

	// ###### Character Large ########

	public static int[][] caps_large_a = {
			{ 1, 450, 450, 150, 450, 15, 360, 1, 180 },
			{ 0, 150, 450, 150, 510, 1 },
			{ 1, 150, 510, 450, 510, 15, 180, 1, 180 },
			{ 0, 450, 330, 450, 660, 7 } };

	/**
	 * Large letters are three times the normal set, with y from 60 to 660, matching the large
	 * digits.
	 */
	public static int[][] caps_large_b = { { 0, 150, 60, 150, 660, 10 },
			{ 1, 150, 450, 450, 450, 15, 180, 0, 180 },
			{ 0, 450, 450, 450, 510, 1 },
			{ 1, 450, 510, 150, 510, 15, 360, 0, 180 } };

	/**
	 * Three times caps_c.
	 */
	public static int[][] caps_large_c = { { 1, 450, 450, 150, 450, 15, 330, 1, 150
			}, { 0, 150, 450, 150, 510, 1 },
			{ 1, 150, 510, 450, 510, 15, 180, 1, 150 } };

	/**
	 * The fourth row runs on x 450 from y 60 to 660.
	 */
	public static int[][] caps_large_d = { { 1, 450, 450, 150, 450, 15, 360, 1, 180
			}, { 0, 150, 450, 150, 510, 1 },
			{ 1, 150, 510, 450, 510, 15, 180, 1, 180 },
			{ 0, 450, 60, 450, 660, 10 } };

	/**
	 * Three times caps_e.
	 */
	public static int[][] caps_large_e = { { 0, 150, 450, 450, 450, 7 },
			{ 1, 450, 450, 150, 450, 15, 360, 1, 180 },
			{ 0, 150, 450, 150, 510, 1 },
			{ 1, 150, 510, 450, 510, 15, 180, 1, 150 } };

	/**
	 * The crossbar starts at x 60, where three times caps_f's 30 would give 90.
	 */
	public static int[][] caps_large_f = { { 0, 150, 660, 150, 210, 10 },
			{ 1, 150, 210, 450, 210, 15, 180, 0, 135 },
			{ 0, 60, 300, 300, 300, 5 }

	};

	/**
	 * The fourth row runs from y 90 to 510, three times 30 and 170.
	 */
	public static int[][] caps_large_g = { { 1, 450, 210, 150, 210, 15, 360, 1, 180
			}, { 0, 150, 210, 150, 270, 1 },
			{ 1, 150, 270, 450, 270, 15, 180, 1, 180 },
			{ 0, 450, 90, 450, 510, 7 },
			{ 1, 450, 510, 150, 510, 15, 360, 0, 150 } };

	/**
	 * Three times caps_h.
	 */
	public static int[][] caps_large_h = { { 0, 150, 60, 150, 660, 10 },
			{ 1, 150, 450, 450, 450, 15, 180, 0, 180 },
			{ 0, 450, 450, 450, 660, 5 } };

	/**
	 * The short row spans y 210 to 220, against 210 to 225 at an exact factor of three.
	 */
	public static int[][] caps_large_i = { { 0, 300, 300, 300, 660, 7 },
			{ 0, 300, 210, 300, 220, 1 }

	};

	/**
	 * The short row runs from y 60 to 70, where three times caps_j's 25 would end it at 75.
	 */
	public static int[][] caps_large_j = {
			{ 0, 450, 150, 450, 510, 7 },
			{ 1, 450, 510, 150, 510, 15, 0, 0, 150 },
			{ 0, 450, 60, 450, 70, 1 },

	};

	/**
	 * Chains through (150,480).
	 */
	public static int[][] caps_large_k = { { 0, 150, 60, 150, 660, 10 },
			{ 0, 450, 300, 150, 480, 7 }, { 0, 150, 480, 450, 660, 7 } };

	/**
	 * A single row on x 300.
	 */
	public static int[][] caps_large_l = { { 0, 300, 60, 300, 660, 10 }, };

	/**
	 * x positions 60, 300 and 540.
	 */
	public static int[][] caps_large_m = { { 0, 60, 330, 60, 660, 7 },
			{ 1, 60, 450, 300, 450, 15, 180, 0, 180 },
			{ 0, 300, 450, 300, 660, 5 },
			{ 1, 300, 450, 540, 450, 15, 180, 0, 180 },
			{ 0, 540, 450, 540, 660, 5 } };

	/**
	 * Three times caps_n.
	 */
	public static int[][] caps_large_n = { { 0, 150, 300, 150, 660, 7 },
			{ 1, 150, 450, 450, 450, 15, 180, 0, 180 },
			{ 0, 450, 450, 450, 660, 5 }, };

	/**
	 * A loop closing at (450,450).
	 */
	public static int[][] caps_large_o = { { 1, 450, 450, 150, 450, 15, 360, 1, 180
			}, { 0, 150, 450, 150, 510, 1 },
			{ 1, 150, 510, 450, 510, 15, 180, 1, 180 },
			{ 0, 450, 510, 450, 450, 1 } };

	/**
	 * The vertical row runs from y 90 to 660.
	 */
	public static int[][] caps_large_p = { { 0, 150, 90, 150, 660, 10 },
			{ 1, 150, 210, 450, 210, 15, 180, 0, 180 },
			{ 0, 450, 210, 450, 270, 1 },
			{ 1, 450, 270, 150, 270, 15, 360, 0, 180 } };

	/**
	 * The fourth row runs to y 660.
	 */
	public static int[][] caps_large_q = { { 1, 450, 210, 150, 210, 15, 360, 1, 180
			}, { 0, 150, 210, 150, 270, 1 },
			{ 1, 150, 270, 450, 270, 15, 180, 1, 180 },
			{ 0, 450, 90, 450, 660, 10 } };

	/**
	 * The 1-row reaches x 690.
	 */
	public static int[][] caps_large_r = { { 0, 210, 300, 210, 660, 7 },
			{ 1, 210, 540, 690, 540, 15, 180, 0, 80 }

	};

	/**
	 * Three times caps_s.
	 */
	public static int[][] caps_large_s = { { 1, 390, 390, 210, 390, 15, 330, 1, 240
			}, { 1, 300, 480, 300, 660, 15, 270, 0, 240 } };

	/**
	 * The crossbar at y 210 spans x 180 to 420.
	 */
	public static int[][] caps_large_t = { { 0, 300, 60, 300, 660, 10 },
			{ 0, 180, 210, 420, 210, 5 } };

	/**
	 * Three times caps_u.
	 */
	public static int[][] caps_large_u = { { 0, 150, 300, 150, 510, 5 },
			{ 1, 150, 510, 450, 510, 15, 180, 1, 180 },
			{ 0, 450, 510, 450, 300, 5 }, };

	/**
	 * Meets at (300,660).
	 */
	public static int[][] caps_large_v = { { 0, 150, 300, 300, 660, 7 },
			{ 0, 300, 660, 450, 300, 7 } };

	/**
	 * Zigzags in steps of 120 in x.
	 */
	public static int[][] caps_large_w = { { 0, 60, 300, 180, 660, 7 },
			{ 0, 180, 660, 300, 300, 7 }, { 0, 300, 300, 420, 660, 7 },
			{ 0, 420, 660, 540, 300, 7 } };

	/**
	 * Three times caps_x.
	 */
	public static int[][] caps_large_x = { { 0, 150, 300, 450, 660, 10 },
			{ 0, 450, 300, 150, 660, 10 } };

	/**
	 * The first row ends at (300,360), the midpoint of the second row.
	 */
	public static int[][] caps_large_y = { { 0, 150, 60, 300, 360, 7 },
			{ 0, 450, 60, 150, 660, 10 } };

	/**
	 * Three times caps_z.
	 */
	public static int[][] caps_large_z = { { 0, 150, 300, 450, 300, 7 },
			{ 0, 450, 300, 150, 660, 10 }, { 0, 150, 660, 450, 660, 7 }

	};

	// ###### Character Xtra Large ########

	public static int[][] caps_xlarge_a = {
			{ 1, 600, 600, 200, 600, 15, 360, 1, 180 },
			{ 0, 200, 600, 200, 680, 1 },
			{ 1, 200, 680, 600, 680, 15, 180, 1, 180 },
			{ 0, 600, 440, 600, 880, 7 } };

	/**
	 * Extra large letters are four times the normal set, with y from 80 to 880.
	 */
	public static int[][] caps_xlarge_b = { { 0, 200, 80, 200, 880, 10 },
			{ 1, 200, 600, 600, 600, 15, 180, 0, 180 },
			{ 0, 600, 600, 600, 680, 1 },
			{ 1, 600, 680, 200, 680, 15, 360, 0, 180 } };

	/**
	 * Four times caps_c.
	 */
	public static int[][] caps_xlarge_c = { { 1, 600, 600, 200, 600, 15, 330, 1, 150
			}, { 0, 200, 600, 200, 680, 1 },
			{ 1, 200, 680, 600, 680, 15, 180, 1, 150 } };

	/**
	 * The fourth row runs on x 600 from y 80 to 880.
	 */
	public static int[][] caps_xlarge_d = { { 1, 600, 600, 200, 600, 15, 360, 1, 180
			}, { 0, 200, 600, 200, 680, 1 },
			{ 1, 200, 680, 600, 680, 15, 180, 1, 180 },
			{ 0, 600, 80, 600, 880, 10 } };

	/**
	 * Four times caps_e.
	 */
	public static int[][] caps_xlarge_e = { { 0, 200, 600, 600, 600, 7 },
			{ 1, 600, 600, 200, 600, 15, 360, 1, 180 },
			{ 0, 200, 600, 200, 680, 1 },
			{ 1, 200, 680, 600, 680, 15, 180, 1, 150 } };

	/**
	 * The crossbar starts at x 120, exactly four times 30.
	 */
	public static int[][] caps_xlarge_f = { { 0, 200, 880, 200, 280, 10 },
			{ 1, 200, 280, 600, 280, 15, 180, 0, 135 },
			{ 0, 120, 400, 400, 400, 5 } };

	/**
	 * The fourth row runs from y 120 to 680.
	 */
	public static int[][] caps_xlarge_g = { { 1, 600, 280, 200, 280, 15, 360, 1, 180
			}, { 0, 200, 280, 200, 360, 1 },
			{ 1, 200, 360, 600, 360, 15, 180, 1, 180 },
			{ 0, 600, 120, 600, 680, 7 },
			{ 1, 600, 680, 200, 680, 15, 360, 0, 150 } };

	/**
	 * Four times caps_h.
	 */
	public static int[][] caps_xlarge_h = { { 0, 200, 80, 200, 880, 10 },
			{ 1, 200, 600, 600, 600, 15, 180, 0, 180 },
			{ 0, 600, 600, 600, 880, 5 } };

	/**
	 * The short row spans y 280 to 300, exactly four times 70 to 75.
	 */
	public static int[][] caps_xlarge_i = { { 0, 400, 400, 400, 880, 7 },
			{ 0, 400, 280, 400, 300, 1 } };

	/**
	 * The short row spans y 80 to 100.
	 */
	public static int[][] caps_xlarge_j = {
			{ 0, 600, 200, 600, 680, 7 },
			{ 1, 600, 680, 200, 680, 15, 0, 0, 150 },
			{ 0, 600, 80, 600, 100, 1 },

	};

	/**
	 * Chains through (200,640).
	 */
	public static int[][] caps_xlarge_k = { { 0, 200, 80, 200, 880, 10 },
			{ 0, 600, 400, 200, 640, 7 }, { 0, 200, 640, 600, 880, 7 } };

	/**
	 * A single row on x 400.
	 */
	public static int[][] caps_xlarge_l = { { 0, 400, 80, 400, 880, 10 }, };

	/**
	 * x positions 80, 400 and 720.
	 */
	public static int[][] caps_xlarge_m = { { 0, 80, 440, 80, 880, 7 },
			{ 1, 80, 600, 400, 600, 15, 180, 0, 180 },
			{ 0, 400, 600, 400, 880, 5 },
			{ 1, 400, 600, 720, 600, 15, 180, 0, 180 },
			{ 0, 720, 600, 720, 880, 5 } };

	/**
	 * Four times caps_n.
	 */
	public static int[][] caps_xlarge_n = { { 0, 200, 400, 200, 880, 7 },
			{ 1, 200, 600, 600, 600, 15, 180, 0, 180 },
			{ 0, 600, 600, 600, 880, 5 }, };

	/**
	 * A loop closing at (600,600).
	 */
	public static int[][] caps_xlarge_o = { { 1, 600, 600, 200, 600, 15, 360, 1, 180
			}, { 0, 200, 600, 200, 680, 1 },
			{ 1, 200, 680, 600, 680, 15, 180, 1, 180 },
			{ 0, 600, 680, 600, 600, 1 } };

	/**
	 * The vertical row runs from y 120 to 880.
	 */
	public static int[][] caps_xlarge_p = { { 0, 200, 120, 200, 880, 10 },
			{ 1, 200, 280, 600, 280, 15, 180, 0, 180 },
			{ 0, 600, 280, 600, 360, 1 },
			{ 1, 600, 360, 200, 360, 15, 360, 0, 180 } };

	/**
	 * The fourth row runs to y 880.
	 */
	public static int[][] caps_xlarge_q = { { 1, 600, 280, 200, 280, 15, 360, 1, 180
			}, { 0, 200, 280, 200, 360, 1 },
			{ 1, 200, 360, 600, 360, 15, 180, 1, 180 },
			{ 0, 600, 120, 600, 880, 10 } };

	/**
	 * The 1-row reaches x 920.
	 */
	public static int[][] caps_xlarge_r = { { 0, 280, 400, 280, 880, 7 },
			{ 1, 280, 720, 920, 720, 15, 180, 0, 80 }

	};

	/**
	 * Four times caps_s.
	 */
	public static int[][] caps_xlarge_s = { { 1, 520, 520, 280, 520, 15, 330, 1, 240
			}, { 1, 400, 640, 400, 880, 15, 270, 0, 240 } };

	/**
	 * The crossbar at y 280 spans x 240 to 560.
	 */
	public static int[][] caps_xlarge_t = { { 0, 400, 80, 400, 880, 10 },
			{ 0, 240, 280, 560, 280, 5 }

	};

	/**
	 * Four times caps_u.
	 */
	public static int[][] caps_xlarge_u = { { 0, 200, 400, 200, 680, 5 },
			{ 1, 200, 680, 600, 680, 15, 180, 1, 180 },
			{ 0, 600, 680, 600, 400, 5 }, };

	/**
	 * Meets at (400,880).
	 */
	public static int[][] caps_xlarge_v = { { 0, 200, 400, 400, 880, 7 },
			{ 0, 400, 880, 600, 400, 7 } };

	/**
	 * Zigzags in steps of 160 in x.
	 */
	public static int[][] caps_xlarge_w = { { 0, 80, 400, 240, 880, 7 },
			{ 0, 240, 880, 400, 400, 7 }, { 0, 400, 400, 560, 880, 7 },
			{ 0, 560, 880, 720, 400, 7 } };

	/**
	 * Four times caps_x.
	 */
	public static int[][] caps_xlarge_x = { { 0, 200, 400, 600, 880, 10 },
			{ 0, 600, 400, 200, 880, 10 } };

	/**
	 * The first row ends at (400,480), the midpoint of the second row.
	 */
	public static int[][] caps_xlarge_y = { { 0, 200, 80, 400, 480, 7 },
			{ 0, 600, 80, 200, 880, 10 } };

	/**
	 * Four times caps_z.
	 */
	public static int[][] caps_xlarge_z = { { 0, 200, 400, 600, 400, 7 },
			{ 0, 600, 400, 200, 880, 10 }, { 0, 200, 880, 600, 880, 7 },

	};

	// ###### Character Xtra Xtra Large ########

	public static int[][] caps_xxlarge_a = {
			{ 1, 900, 900, 300, 900, 15, 360, 1, 180 },
			{ 0, 300, 900, 300, 1020, 1 },
			{ 1, 300, 1020, 900, 1020, 15, 180, 1, 180 },
			{ 0, 900, 660, 900, 1320, 7 } };

	/**
	 * Extra extra large letters are six times the normal set, with y from 120 to 1320, matching
	 * the extra extra large digits.
	 */
	public static int[][] caps_xxlarge_b = { { 0, 300, 120, 300, 1320, 10 },
			{ 1, 300, 900, 900, 900, 15, 180, 0, 180 },
			{ 0, 900, 900, 900, 1020, 1 },
			{ 1, 900, 1020, 300, 1020, 15, 360, 0, 180 } };

	/**
	 * Six times caps_c.
	 */
	public static int[][] caps_xxlarge_c = { { 1, 900, 900, 300, 900, 15, 330, 1, 150
			}, { 0, 300, 900, 300, 1020, 1 },
			{ 1, 300, 1020, 900, 1020, 15, 180, 1, 150 } };

	/**
	 * The fourth row runs on x 900 from y 120 to 1320.
	 */
	public static int[][] caps_xxlarge_d = { { 1, 900, 900, 300, 900, 15, 360, 1, 180
			}, { 0, 300, 900, 300, 1020, 1 },
			{ 1, 300, 1020, 900, 1020, 15, 180, 1, 180 },
			{ 0, 900, 120, 900, 1320, 10 } };

	/**
	 * Six times caps_e.
	 */
	public static int[][] caps_xxlarge_e = { { 0, 300, 900, 900, 900, 7 },
			{ 1, 900, 900, 300, 900, 15, 360, 1, 180 },
			{ 0, 300, 900, 300, 1020, 1 },
			{ 1, 300, 1020, 900, 1020, 15, 180, 1, 150 } };

	/**
	 * The crossbar starts at x 120, where six times 30 would give 180.
	 */
	public static int[][] caps_xxlarge_f = { { 0, 300, 1320, 300, 420, 10 },
			{ 1, 300, 420, 900, 420, 15, 180, 0, 135 },
			{ 0, 120, 600, 600, 600, 5 } };

	/**
	 * The fourth row runs from y 180 to 1020.
	 */
	public static int[][] caps_xxlarge_g = { { 1, 900, 420, 300, 420, 15, 360, 1, 180
			}, { 0, 300, 420, 300, 540, 1 },
			{ 1, 300, 540, 900, 540, 15, 180, 1, 180 },
			{ 0, 900, 180, 900, 1020, 7 },
			{ 1, 900, 1020, 300, 1020, 15, 360, 0, 150 } };

	/**
	 * Six times caps_h.
	 */
	public static int[][] caps_xxlarge_h = { { 0, 300, 120, 300, 1320, 10 },
			{ 1, 300, 900, 900, 900, 15, 180, 0, 180 },
			{ 0, 900, 900, 900, 1320, 5 } };

	/**
	 * The short row spans y 420 to 440, against 420 to 450 at an exact factor of six.
	 */
	public static int[][] caps_xxlarge_i = { { 0, 600, 600, 600, 1320, 7 },
			{ 0, 600, 420, 600, 440, 1 } };

	/**
	 * The short row spans y 120 to 140, against the 150 that six times 25 would give.
	 */
	public static int[][] caps_xxlarge_j = {
			{ 0, 900, 300, 900, 1020, 7 },
			{ 1, 900, 1020, 300, 1020, 15, 0, 0, 150 },
			{ 0, 900, 120, 900, 140, 1 },

	};

	/**
	 * Chains through (300,960).
	 */
	public static int[][] caps_xxlarge_k = { { 0, 300, 120, 300, 1320, 10 },
			{ 0, 900, 600, 300, 960, 7 }, { 0, 300, 960, 900, 1320, 7 } };

	/**
	 * A single row on x 600.
	 */
	public static int[][] caps_xxlarge_l = { { 0, 600, 120, 600, 1320, 10 }, };

	/**
	 * x positions 120, 600 and 1080.
	 */
	public static int[][] caps_xxlarge_m = { { 0, 120, 660, 120, 1320, 7 },
			{ 1, 120, 900, 600, 900, 15, 180, 0, 180 },
			{ 0, 600, 900, 600, 1320, 5 },
			{ 1, 600, 900, 1080, 900, 15, 180, 0, 180 },
			{ 0, 1080, 900, 1080, 1320, 5 } };

	/**
	 * Six times caps_n.
	 */
	public static int[][] caps_xxlarge_n = { { 0, 300, 600, 300, 1320, 7 },
			{ 1, 300, 900, 900, 900, 15, 180, 0, 180 },
			{ 0, 900, 900, 900, 1320, 5 }, };

	/**
	 * A loop closing at (900,900).
	 */
	public static int[][] caps_xxlarge_o = { { 1, 900, 900, 300, 900, 15, 360, 1, 180
			}, { 0, 300, 900, 300, 1020, 1 },
			{ 1, 300, 1020, 900, 1020, 15, 180, 1, 180 },
			{ 0, 900, 1020, 900, 900, 1 } };

	/**
	 * The vertical row runs from y 180 to 1320.
	 */
	public static int[][] caps_xxlarge_p = { { 0, 300, 180, 300, 1320, 10 },
			{ 1, 300, 420, 900, 420, 15, 180, 0, 180 },
			{ 0, 900, 420, 900, 540, 1 },
			{ 1, 900, 540, 300, 540, 15, 360, 0, 180 } };

	/**
	 * The fourth row runs to y 1320.
	 */
	public static int[][] caps_xxlarge_q = { { 1, 900, 420, 300, 420, 15, 360, 1, 180
			}, { 0, 300, 420, 300, 540, 1 },
			{ 1, 300, 540, 900, 540, 15, 180, 1, 180 },
			{ 0, 900, 180, 900, 1320, 10 } };

	/**
	 * The 1-row reaches x 1380, the largest x in these tables.
	 */
	public static int[][] caps_xxlarge_r = { { 0, 420, 600, 420, 1320, 7 },
			{ 1, 420, 1080, 1380, 1080, 15, 180, 0, 80 }

	};

	/**
	 * Six times caps_s.
	 */
	public static int[][] caps_xxlarge_s = { { 1, 780, 780, 420, 780, 15, 330, 1, 240
			}, { 1, 600, 960, 600, 1320, 15, 270, 0, 240 } };

	/**
	 * The crossbar at y 420 spans x 360 to 840.
	 */
	public static int[][] caps_xxlarge_t = { { 0, 600, 120, 600, 1320, 10 },
			{ 0, 360, 420, 840, 420, 5 }

	};

	/**
	 * Six times caps_u.
	 */
	public static int[][] caps_xxlarge_u = { { 0, 300, 600, 300, 1020, 5 },
			{ 1, 300, 1020, 900, 1020, 15, 180, 1, 180 },
			{ 0, 900, 1020, 900, 600, 5 }, };

	/**
	 * Meets at (600,1320).
	 */
	public static int[][] caps_xxlarge_v = { { 0, 300, 600, 600, 1320, 7 },
			{ 0, 600, 1320, 900, 600, 7 } };

	/**
	 * Zigzags in steps of 240 in x.
	 */
	public static int[][] caps_xxlarge_w = { { 0, 120, 600, 360, 1320, 7 },
			{ 0, 360, 1320, 600, 600, 7 }, { 0, 600, 600, 840, 1320, 7 },
			{ 0, 840, 1320, 1080, 600, 7 } };

	/**
	 * Six times caps_x.
	 */
	public static int[][] caps_xxlarge_x = { { 0, 300, 600, 900, 1320, 10 },
			{ 0, 900, 600, 300, 1320, 10 } };

	/**
	 * The first row ends at (600,720), the midpoint of the second row.
	 */
	public static int[][] caps_xxlarge_y = { { 0, 300, 120, 600, 720, 7 },
			{ 0, 900, 120, 300, 1320, 10 } };

	/**
	 * Six times caps_z.
	 */
	public static int[][] caps_xxlarge_z = { { 0, 300, 600, 900, 600, 7 },
			{ 0, 900, 600, 300, 1320, 10 }, { 0, 300, 1320, 900, 1320, 7 },

	};

}
