/*
 * Defines a fixed table of values and nothing else: public int arrays, which are created when the
 * class is first initialized, and int fields with literal initializers, which makes them
 * compile-time constants. The class has no methods, and nothing in it ties an int field to an
 * array or one array to another. Many values recur across arrays, and many int fields share a
 * value, so neither an array's contents nor a field's value tells one member from another. Every
 * member is static, so all readers share the same array objects.
 */
package app.resources;

/**
 * Declared abstract and given no constructor or instance state, so `new ResourceIds()` does not
 * compile and members are read only as ResourceIds.name. A subclass can still be declared because
 * the class is not final.
 */
public abstract class ResourceIds {

/**
 * Holds 29 values in ascending order, so Arrays.binarySearch can find one: searching for
 * 2130903499 returns 12, its index here. The final modifier fixes only the reference. The elements
 * stay writable, and a write through any reader changes the value every other reader sees.
 */
public static final int[] a = { 2130903120, 2130903127, 2130903128, 2130903365, 2130903366, 2130903367, 2130903368, 2130903369, 2130903370, 2130903425, 2130903453, 2130903454
	, 2130903499, 2130903646, 2130903654, 2130903660, 2130903661, 2130903665, 2130903685, 2130903709, 2130903844, 2130904013
	, 2130904067, 2130904086, 2130904087, 2130904224, 2130904228, 2130904367, 2130904381 };

/**
 * Single-element array: b[0] is the only valid index, and b[1] throws
 * ArrayIndexOutOfBoundsException. Its value 16842931 is also the first entry of b3, g4 and d7.
 */
public static final int[] b = { 16842931 };

/**
 * Holds only 16843071, which also appears inside h1, W2, X2, Z2, Pa and nc. Each of those is a
 * separate array object, so assigning c[0] leaves them unchanged.
 */
public static final int[] c = { 16843071 };

/**
 * Zero-length array, like z. A loop over it runs no times, any index throws
 * ArrayIndexOutOfBoundsException, and Arrays.binarySearch on it returns -1 (insertion point 0). d
 * and z come from separate initializers, so d == z is false even though both are empty.
 */
public static final int[] d = {  };

/**
 * Holds six ascending values. Five of them (all but 2130903280) are also in a, but at other
 * indexes: 2130903646 is e[3] here and a[13] there.
 */
public static final int[] e = { 2130903120, 2130903127, 2130903280, 2130903646, 2130904228, 2130904381 };

public static final int[] f = { 2130903530, 2130903691 };

/**
 * Eight ascending values. The first, 16842994, is the only one below 2130903000, and it also
 * appears in T9 and Cc.
 */
public static final int[] g = { 16842994, 2130903193, 2130903196, 2130903833, 2130903834, 2130904009, 2130904162, 2130904170 };

/**
 * Same six values in the same order as N9, but h and N9 are separate arrays. Arrays.equals(h, N9)
 * is true while h == N9 is false, and writing an element of h does not show up in N9.
 */
public static final int[] h = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };

/**
 * 16843161 is the only value that i, j and the one-element O9 share. It sits at i[1] here but at
 * j[0] and O9[0].
 */
public static final int[] i = { 16842960, 16843161 };

/**
 * The last three values, 16843849 to 16843851, are consecutive, so j[n] = 16843848 + n for n from
 * 1 to 3.
 */
public static final int[] j = { 16843161, 16843849, 16843850, 16843851 };

/**
 * Nine ascending values: three below 2130903000 come first, then six larger ones. k[3],
 * 2130903499, also appears in a, e3, f3, p3 and other arrays below.
 */
public static final int[] k = { 16842964, 16843919, 16844096, 2130903499, 2130903531, 2130903822, 2130903823, 2130903824, 2130904213 };

/**
 * Four values forming two adjacent pairs, 2130904204–2130904205 and 2130904209–2130904210. They
 * are not one contiguous range, so no entry can be derived from u[0] plus an offset.
 */
public static final int[] u = { 2130904204, 2130904205, 2130904209, 2130904210 };

/**
 * Three consecutive values, so v[n] = 2130903817 + n for n from 0 to 2.
 */
public static final int[] v = { 2130903817, 2130903818, 2130903819 };

/**
 * Zero-length like d, so z.length is 0 and any read of z[0] throws. Check the length before
 * indexing.
 */
public static final int[] z = {  };

public static final int[] A = { 16843033, 2130904193, 2130904364, 2130904365 };

public static final int[] B = { 16843074, 2130904358, 2130904359, 2130904360 };

/**
 * All seven values are below 2130903000. C[0], 16842804, is also the first entry of D, i6, k1, b8,
 * o8, ic and nc.
 */
public static final int[] C = { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };

/**
 * 22 ascending values. Its last four, 2130903623, 2130903632, 2130904277 and 2130904332, are also
 * the last four of za, so D[18] to D[21] equal za[12] to za[15].
 */
public static final int[] D = { 16842804, 2130903114, 2130903115, 2130903116, 2130903117, 2130903118, 2130903478, 2130903479, 2130903480, 2130903481, 2130903483, 2130903484, 2130903485
	, 2130903486, 2130903503, 2130903585, 2130903623, 2130903632, 2130903737, 2130903826, 2130904277, 2130904332 };

/**
 * Over a hundred ascending values: two below 2130903000, then runs such as 2130903042 to
 * 2130903054. Gaps break the runs (2130903055 is absent here and appears in u6 instead), so an
 * index here cannot be worked out as a value minus a base.
 */
public static final int[] E = { 16842839, 16842926, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052
	, 2130903053, 2130903054, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064
	, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073, 2130903074, 2130903079
	, 2130903086, 2130903087, 2130903088, 2130903089, 2130903112, 2130903166, 2130903185, 2130903186, 2130903187, 2130903188, 2130903189
	, 2130903198, 2130903199, 2130903226, 2130903237, 2130903293, 2130903294, 2130903295, 2130903297, 2130903298, 2130903299, 2130903300
	, 2130903325, 2130903327, 2130903349, 2130903380, 2130903444, 2130903449, 2130903450, 2130903459, 2130903464, 2130903490, 2130903491
	, 2130903495, 2130903496, 2130903498, 2130903660, 2130903679, 2130903829, 2130903830, 2130903831, 2130903832, 2130903835, 2130903836
	, 2130903837, 2130903838, 2130903839, 2130903840, 2130903841, 2130903842, 2130903843, 2130904042, 2130904043, 2130904044, 2130904066
	, 2130904068, 2130904095, 2130904097, 2130904098, 2130904099, 2130904124, 2130904129, 2130904131, 2130904132, 2130904181, 2130904182
	, 2130904240, 2130904300, 2130904302, 2130904303, 2130904304, 2130904306, 2130904307, 2130904308, 2130904309, 2130904320, 2130904321
	, 2130904384, 2130904385, 2130904387, 2130904388, 2130904426, 2130904441, 2130904442, 2130904443, 2130904444, 2130904445, 2130904446
	, 2130904447, 2130904448, 2130904449, 2130904450 };

/**
 * 22 ascending values. 2130903136 is missing from the run 2130903131 to 2130903145, so F[n] =
 * 2130903130 + n for n from 1 to 5, but F[n] = 2130903131 + n from F[6] = 2130903137 to F[14] =
 * 2130903145.
 */
public static final int[] F = { 2130903121, 2130903131, 2130903132, 2130903133, 2130903134, 2130903135, 2130903137, 2130903138, 2130903139, 2130903140, 2130903141, 2130903142, 2130903143
	, 2130903144, 2130903145, 2130903662, 2130903663, 2130903900, 2130904020, 2130904022, 2130904424, 2130904425 };

public static final int[] c0 = { 16843065, 2130903651, 2130903686, 2130903953, 2130904151, 2130904153, 2130904396, 2130904399, 2130904404 };

/**
 * 17 ascending values. l0[3] to l0[9] hold the unbroken run 2130903549 to 2130903555, which ends
 * one below the value 2130903556 where p3's long run begins.
 */
public static final int[] l0 = { 2130903084, 2130903129, 2130903499, 2130903549, 2130903550, 2130903551, 2130903552, 2130903553, 2130903554, 2130903555, 2130903655, 2130903909
	, 2130904012, 2130904035, 2130904037, 2130904038, 2130904109 };

public static final int[] D0 = { 16843072, 2130903355, 2130903703 };

/**
 * 24 ascending values. Its first five equal U8's first five. H0[14] to H0[20] hold exactly V3's
 * seven values in the same order, from 2130903849 to 2130904041.
 */
public static final int[] H0 = { 16843039, 16843040, 16843840, 2130903129, 2130903152, 2130903153, 2130903154, 2130903155, 2130903156, 2130903158, 2130903159, 2130903160
	, 2130903161, 2130903640, 2130903849, 2130903850, 2130903851, 2130904035, 2130904037, 2130904038, 2130904041, 2130904137, 2130904145
	, 2130904150 };

public static final int[] f1 = { 2130903095 };

public static final int[] g1 = { 2130904094, 2130904148 };

/**
 * 13 ascending values. 2130903371, 2130903372, 2130903374, 2130903375 and 2130903377 are five of
 * the seven consecutive values that open K8. K8 also holds 2130903373 and 2130903376, which are
 * absent here.
 */
public static final int[] h1 = { 16843071, 16843072, 2130903202, 2130903203, 2130903204, 2130903206, 2130903207, 2130903208, 2130903371, 2130903372, 2130903374, 2130903375
	, 2130903377 };

public static final int[] j1 = { 16843016, 2130903223, 2130903224, 2130903225 };

/**
 * 42 ascending values: seven below 2130903000, then mostly short runs such as 2130903273 to
 * 2130903279. It contains 2130904137 and 2130904145, the pair that makes up U5 on its own.
 */
public static final int[] k1 = { 16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903229, 2130903230, 2130903234, 2130903235, 2130903238, 2130903239, 2130903240
	, 2130903242, 2130903243, 2130903244, 2130903245, 2130903246, 2130903247, 2130903248, 2130903253, 2130903254, 2130903255, 2130903257
	, 2130903273, 2130903274, 2130903275, 2130903276, 2130903277, 2130903278, 2130903279, 2130903517, 2130903652, 2130903666, 2130903671
	, 2130904111, 2130904137, 2130904145, 2130904158, 2130904322, 2130904337 };

/**
 * Shares 2130904134 and 2130904173 with P4, but at different indexes: Z1[4] and Z1[6] here, P4[2]
 * and P4[3] there. Z1[5], 2130904171, sits between them and is not in P4.
 */
public static final int[] Z1 = { 2130903228, 2130903249, 2130903250, 2130903251, 2130904134, 2130904171, 2130904173 };

public static final int[] h2 = { 2130903687, 2130903689, 2130903690 };

public static final int[] l2 = { 2130903269, 2130903272 };

/**
 * 2130903880 here is also the only value of Q7.
 */
public static final int[] o2 = { 2130903270, 2130903880, 2130904135 };

/**
 * 24 ascending values. s2[4] to s2[11] hold the run 2130903533 to 2130903540, so s2[n] =
 * 2130903529 + n over that span.
 */
public static final int[] s2 = { 2130903284, 2130903285, 2130903286, 2130903378, 2130903533, 2130903534, 2130903535, 2130903536, 2130903537, 2130903538, 2130903539, 2130903540, 2130903548
	, 2130903634, 2130903904, 2130904118, 2130904120, 2130904214, 2130904367, 2130904369, 2130904370, 2130904377, 2130904380, 2130904383 };

public static final int[] R2 = { 2130903747, 2130903748 };

public static final int[] U2 = { 16843173, 16843551, 16844359, 2130903096, 2130903733 };

/**
 * Three of its four values, 16843015, 2130903190 and 2130903200, also appear in z5. The fourth,
 * 2130903201, does not.
 */
public static final int[] V2 = { 16843015, 2130903190, 2130903200, 2130903201 };

/**
 * 124 ascending values. They include the unbroken run 2130903749 to 2130903794, which skips
 * 2130903795 (a value b3 holds). Indexes do not carry over between W2, X2, Z2 and e4: 16843551 is
 * W2[13] but Z2[15], because Z2 has 16843189 and 16843190 ahead of it.
 */
public static final int[] W2 = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557
	, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903100, 2130903103, 2130903147, 2130903148, 2130903149, 2130903221, 2130903360, 2130903361
	, 2130903477, 2130903603, 2130903604, 2130903605, 2130903606, 2130903607, 2130903608, 2130903609, 2130903610, 2130903611, 2130903612, 2130903613
	, 2130903614, 2130903615, 2130903617, 2130903618, 2130903619, 2130903620, 2130903621, 2130903642, 2130903749, 2130903750, 2130903751
	, 2130903752, 2130903753, 2130903754, 2130903755, 2130903756, 2130903757, 2130903758, 2130903759, 2130903760, 2130903761, 2130903762
	, 2130903763, 2130903764, 2130903765, 2130903766, 2130903767, 2130903768, 2130903769, 2130903770, 2130903771, 2130903772, 2130903773
	, 2130903774, 2130903775, 2130903776, 2130903777, 2130903778, 2130903779, 2130903780, 2130903781, 2130903782, 2130903783, 2130903784
	, 2130903785, 2130903786, 2130903787, 2130903788, 2130903789, 2130903790, 2130903791, 2130903792, 2130903793, 2130903794, 2130903796
	, 2130903797, 2130903801, 2130903802, 2130903803, 2130903804, 2130903805, 2130903806, 2130903807, 2130903810, 2130903821, 2130904003
	, 2130904004, 2130904050, 2130904058, 2130904064, 2130904089, 2130904090, 2130904091, 2130904407, 2130904409, 2130904411, 2130904431 };

/**
 * Overlaps W2 heavily but adds 16842965 to 16842969 near the front and 2130903815 near the end. It
 * stops at 2130903821 and has none of the larger values W2 ends with, such as 2130904003.
 */
public static final int[] X2 = { 16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701
	, 16843702, 16843840, 16844091, 16844092, 2130903147, 2130903148, 2130903149, 2130903221, 2130903261, 2130903262, 2130903263, 2130903264, 2130903265, 2130903357, 2130903360, 2130903361
	, 2130903603, 2130903604, 2130903605, 2130903606, 2130903607, 2130903608, 2130903609, 2130903610, 2130903611, 2130903612, 2130903613, 2130903614, 2130903615, 2130903617, 2130903618
	, 2130903619, 2130903620, 2130903621, 2130903642, 2130903740, 2130903749, 2130903750, 2130903751, 2130903752, 2130903753, 2130903754, 2130903755, 2130903756, 2130903757, 2130903758
	, 2130903759, 2130903760, 2130903761, 2130903762, 2130903763, 2130903764, 2130903765, 2130903766, 2130903767, 2130903768, 2130903769, 2130903770, 2130903771, 2130903772, 2130903773
	, 2130903774, 2130903775, 2130903776, 2130903777, 2130903778, 2130903779, 2130903780, 2130903781, 2130903782, 2130903783, 2130903784, 2130903785, 2130903786, 2130903787, 2130903788
	, 2130903789, 2130903790, 2130903791, 2130903792, 2130903793, 2130903794, 2130903796, 2130903797, 2130903801, 2130903802, 2130903803, 2130903804, 2130903805, 2130903806, 2130903807
	, 2130903810, 2130903815, 2130903821 };

public static final int[] Y2 = { 2130903363, 2130904063 };

/**
 * Follows W2's order but leaves out 2130903767 and 2130903790, which W2 has. It adds 16843189,
 * 16843190, 2130903356 and 2130903443, which W2 lacks.
 */
public static final int[] Z2 = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553
	, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903100, 2130903103
	, 2130903147, 2130903148, 2130903149, 2130903221, 2130903356, 2130903360, 2130903361, 2130903443, 2130903477, 2130903603, 2130903604, 2130903605
	, 2130903606, 2130903607, 2130903608, 2130903609, 2130903610, 2130903611, 2130903612, 2130903613, 2130903614, 2130903615, 2130903617, 2130903618
	, 2130903619, 2130903620, 2130903621, 2130903642, 2130903749, 2130903750, 2130903751, 2130903752, 2130903753, 2130903754, 2130903755, 2130903756
	, 2130903757, 2130903758, 2130903759, 2130903760, 2130903761, 2130903762, 2130903763, 2130903764, 2130903765, 2130903766, 2130903768, 2130903769
	, 2130903770, 2130903771, 2130903772, 2130903773, 2130903774, 2130903775, 2130903776, 2130903777, 2130903778, 2130903779, 2130903780, 2130903781
	, 2130903782, 2130903783, 2130903784, 2130903785, 2130903786, 2130903787, 2130903788, 2130903789, 2130903791, 2130903792, 2130903793, 2130903794
	, 2130903796, 2130903797, 2130903801, 2130903802, 2130903803, 2130903804, 2130903805, 2130903806, 2130903807, 2130903810, 2130903821, 2130904003
	, 2130904004, 2130904050, 2130904058, 2130904064, 2130904091, 2130904409, 2130904411 };

public static final int[] a3 = { 2130903732, 2130904212 };

/**
 * Holds 2130903795, 2130903808 and 2130903809, values that W2's long run skips. It also holds
 * 2130903744 to 2130903746, which W2 lacks as well.
 */
public static final int[] b3 = { 16842931, 2130903744, 2130903745, 2130903746, 2130903795, 2130903808, 2130903809 };

/**
 * Eleven values. 2130903419 to 2130903424 and 2130903426 to 2130903428 are two runs split by the
 * absent 2130903425, which is a[9].
 */
public static final int[] c3 = { 2130903110, 2130903419, 2130903420, 2130903421, 2130903422, 2130903423, 2130903424, 2130903426, 2130903427, 2130903428, 2130903950 };

public static final int[] d3 = { 2130903108, 2130903109, 2130903146, 2130903292, 2130903482, 2130903639, 2130904180, 2130904343 };

/**
 * One value, 2130903499, the same as a[12] and k[3].
 */
public static final int[] e3 = { 2130903499 };

public static final int[] f3 = { 2130903283, 2130903499, 2130903541, 2130903542, 2130903652, 2130904158, 2130904163 };

public static final int[] m3 = { 2130903150, 2130903151 };

/**
 * 37 ascending values with an unbroken run of 22 at p3[6] to p3[27]. Over that span p3[n] =
 * 2130903550 + n, so p3[6] = 2130903556 and p3[27] = 2130903577.
 */
public static final int[] p3 = { 16842766, 2130903129, 2130903130, 2130903165, 2130903499, 2130903517, 2130903556, 2130903557, 2130903558, 2130903559, 2130903560, 2130903561, 2130903562
	, 2130903563, 2130903564, 2130903565, 2130903566, 2130903567, 2130903568, 2130903569, 2130903570, 2130903571, 2130903572, 2130903573
	, 2130903574, 2130903575, 2130903576, 2130903577, 2130903652, 2130903664, 2130903902, 2130904084, 2130904111, 2130904137, 2130904145
	, 2130904158, 2130904419 };

/**
 * Holds only 2130903150, which is m3[0]. F3 has the same contents as Arrays.copyOf(m3, 1) would,
 * but it is a separate object.
 */
public static final int[] F3 = { 2130903150 };

public static final int[] H3 = { 2130903720, 2130903827 };

/**
 * Seven consecutive values, so K3[n] = 2130903624 + n for n from 0 to 6. L3 holds 2130903622 and
 * 2130903631, values just outside this run, but none inside it.
 */
public static final int[] K3 = { 2130903624, 2130903625, 2130903626, 2130903627, 2130903628, 2130903629, 2130903630 };

public static final int[] L3 = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130903622, 2130903631, 2130903632, 2130903633, 2130904416 };

public static final int[] M3 = { 16843017, 16843264, 2130903636 };

public static final int[] Q3 = { 16842755, 16842960, 16842961 };

/**
 * Q3 without its middle value 16842960. The shared 16842961 is therefore Q3[2] but R3[1].
 */
public static final int[] R3 = { 16842755, 16842961 };

/**
 * Twelve ascending values, all below 2130903000: 16843165 to 16843172 without 16843167 and
 * 16843168, then 16843265, 16843275, and 16844048 to 16844051.
 */
public static final int[] S3 = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };

/**
 * 16843173 is also U2[0] and C6[2].
 */
public static final int[] T3 = { 16843173, 16844052 };

public static final int[] U3 = { 2130903098, 2130903162, 2130903184, 2130903379, 2130903416, 2130903680, 2130903681, 2130903682, 2130903683, 2130904033, 2130904113, 2130904114
	, 2130904115, 2130904433 };

public static final int[] V3 = { 2130903849, 2130903850, 2130903851, 2130904035, 2130904037, 2130904038, 2130904041 };

/**
 * 19 ascending values, including the full run 16843551 to 16843560 followed by 16843770 and
 * 16843840. wc holds all of those except 16843551, plus 2130904407, which Z3 has too.
 */
public static final int[] Z3 = { 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903418, 2130903638, 2130904003, 2130904005 
	, 2130904407, 2130904409, 2130904411 };

/**
 * Its first 16 values equal c4's first 16. From index 16 the two arrays diverge: a4 continues with
 * 2130904435 to 2130904439 and c4 with 2130904434 to 2130904438. So a4[16] is 2130904435, c4[16]
 * is 2130904434, and only a4 holds 2130904439.
 */
public static final int[] a4 = { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903418, 2130903638, 2130904003, 2130904005, 2130904409, 2130904411 
	, 2130904435, 2130904436, 2130904437, 2130904438, 2130904439 };

public static final int[] b4 = { 2130903418, 2130903477, 2130903638, 2130903730, 2130904005, 2130904050, 2130904052, 2130904053, 2130904054, 2130904055, 2130904174, 2130904409 };

/**
 * Same length as a4, 21. c4 is the only one of the two that holds 2130904434.
 */
public static final int[] c4 = { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903418, 2130903638, 2130904003, 2130904005, 2130904409, 2130904411 
	, 2130904434, 2130904435, 2130904436, 2130904437, 2130904438 };

public static final int[] d4 = { 2130903638, 2130904005, 2130904006, 2130904007, 2130904023, 2130904025, 2130904026, 2130904413, 2130904414, 2130904415, 2130904428, 2130904429, 2130904430 };

/**
 * Shares W2's long ascending middle but leaves out 2130903783, which P7 holds. It ends with four
 * values above 2130903821 (2130903901, 2130903906, 2130903952 and 2130903956) that W2 lacks.
 */
public static final int[] e4 = { 16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130903147, 2130903148, 2130903149, 2130903221, 2130903360, 2130903361, 2130903642 
	, 2130903749, 2130903750, 2130903751, 2130903752, 2130903753, 2130903754, 2130903755, 2130903756, 2130903757, 2130903758, 2130903759, 2130903760
	, 2130903761, 2130903762, 2130903763, 2130903764, 2130903765, 2130903766, 2130903767, 2130903768, 2130903769, 2130903770, 2130903771, 2130903772
	, 2130903773, 2130903774, 2130903775, 2130903776, 2130903777, 2130903778, 2130903779, 2130903780, 2130903781, 2130903782, 2130903784, 2130903785
	, 2130903786, 2130903787, 2130903788, 2130903789, 2130903790, 2130903791, 2130903792, 2130903793, 2130903794, 2130903796, 2130903797, 2130903801
	, 2130903802, 2130903803, 2130903804, 2130903805, 2130903806, 2130903807, 2130903810, 2130903821, 2130903901, 2130903906, 2130903952, 2130903956 };

public static final int[] f4 = { 16842927, 16842948, 16843046, 16843047, 16843048, 2130903454, 2130903462, 2130903907, 2130904157 };

public static final int[] g4 = { 16842931, 16842996, 16842997, 16843137 };

public static final int[] h4 = { 2130903684, 2130903688 };

public static final int[] k4 = { 16843436, 16843437 };

/**
 * Four consecutive values, so l4[n] = 2130903122 + n for n from 0 to 3.
 */
public static final int[] l4 = { 2130903122, 2130903123, 2130903124, 2130903125 };

/**
 * Six consecutive values, so m4[n] = 2130903852 + n for n from 0 to 5.
 */
public static final int[] m4 = { 2130903852, 2130903853, 2130903854, 2130903855, 2130903856, 2130903857 };

public static final int[] n4 = { 16843296, 16843916, 2130904166, 2130904167, 2130904168, 2130904169 };

/**
 * 22 ascending values. It holds 2130903388, the one value missing from z8's range 2130903383 to
 * 2130903393. Its entries 16843191 to 16843194 are also the first four entries of d5.
 */
public static final int[] u4 = { 16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903129, 2130903130, 2130903388, 2130903499, 2130903665, 2130903667
	, 2130903668, 2130903669, 2130903672, 2130903673, 2130904111, 2130904137, 2130904145, 2130904216, 2130904217, 2130904382 };

public static final int[] P4 = { 16842766, 2130903227, 2130904134, 2130904173 };

/**
 * Its last value, 2130904453, like every literal here, fits in an int, since an int literal above
 * Integer.MAX_VALUE (2147483647) would not compile. So no value needs a long suffix or wraps to a
 * negative number.
 */
public static final int[] U4 = { 16843277, 2130903430, 2130903431, 2130903432, 2130903433, 2130904019, 2130904096, 2130904451, 2130904452, 2130904453 };

public static final int[] d5 = { 16843191, 16843192, 16843193, 16843194, 2130903701, 2130903713, 2130903714, 2130903721, 2130903722, 2130903726 };

public static final int[] o5 = { 16843237, 2130903205, 2130903229, 2130903231, 2130903232, 2130903233, 2130903234, 2130904111, 2130904137, 2130904145, 2130904206, 2130904216
	, 2130904217 };

/**
 * Holds both values of R5 (2130903200 and 2130904421) and three of V2's four values. Its last
 * entry, 2130904421, is also the only value of R9.
 */
public static final int[] z5 = { 16843015, 2130903190, 2130903192, 2130903194, 2130903195, 2130903200, 2130903220, 2130903236, 2130903520, 2130903527, 2130904421 };

public static final int[] K5 = { 2130904207, 2130904208 };

public static final int[] L5 = { 2130903455, 2130903460, 2130903461, 2130903463, 2130903738 };

public static final int[] R5 = { 2130903200, 2130904421 };

/**
 * The pair 2130904137, 2130904145 reappears as adjacent entries inside H0, k1, p3, u4, o5, K8, U8,
 * A9, Pa and d7. U5 is a separate array, so editing it changes none of those.
 */
public static final int[] U5 = { 2130904137, 2130904145 };

public static final int[] X5 = { 2130904346, 2130904347, 2130904348, 2130904400, 2130904401, 2130904402 };

public static final int[] e6 = { 16843958, 16844159, 2130903826 };

/**
 * Differs from e6 only at index 0, which is 16842804 here and 16843958 in e6. Both continue with
 * 16844159 and 2130903826.
 */
public static final int[] i6 = { 16842804, 16844159, 2130903826 };

public static final int[] m6 = { 2130903271, 2130903731 };

public static final int[] n6 = { 2130903845, 2130903847, 2130904012, 2130904225, 2130904368 };

public static final int[] t6 = { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };

/**
 * Holds five of t6's six values, 16842766, 16842960, 16843156, 16843230 and 16843231, but not
 * 16843232. It continues instead with 16843233 to 16843237.
 */
public static final int[] u6 = { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903055, 2130903075, 2130903077, 2130903097, 2130903364
	, 2130903672, 2130903673, 2130904021, 2130904152, 2130904390 };

public static final int[] v6 = { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130904083, 2130904218 };

/**
 * Six consecutive values, so w6[n] = 2130903957 + n for n from 0 to 5.
 */
public static final int[] w6 = { 2130903957, 2130903958, 2130903959, 2130903960, 2130903961, 2130903962 };

public static final int[] x6 = { 2130903100, 2130903103, 2130903477, 2130904002, 2130904004, 2130904050, 2130904089, 2130904090, 2130904091, 2130904409 };

public static final int[] y6 = { 2130904024, 2130904027 };

public static final int[] z6 = { 2130903106, 2130903417, 2130903740, 2130903963, 2130904003, 2130904159 };

public static final int[] A6 = { 2130903434, 2130903741 };

public static final int[] B6 = { 2130904274, 2130904275, 2130904276 };

public static final int[] C6 = { 16843093, 16843097, 16843173, 2130903848, 2130904137 };

public static final int[] I6 = { 2130903129, 2130903499, 2130903699, 2130903700, 2130903705, 2130903706, 2130903710, 2130903711, 2130903712, 2130903724, 2130903725, 2130903726
	, 2130903736, 2130903908 };

public static final int[] X6 = { 2130903645, 2130903708, 2130903910, 2130904035, 2130904041 };

/**
 * 35 ascending values. The four below 2130903000 come first, led by 16842931, which is also b's
 * only value.
 */
public static final int[] d7 = { 16842931, 16842964, 16842973, 16843039, 2130903168, 2130903460, 2130903461, 2130903488, 2130903499, 2130903645, 2130903700, 2130903702, 2130903704
	, 2130903705, 2130903706, 2130903707, 2130903712, 2130903713, 2130903714, 2130903715, 2130903716, 2130903717, 2130903718, 2130903719
	, 2130903723, 2130903726, 2130903727, 2130903908, 2130904137, 2130904145, 2130904219, 2130904220, 2130904221, 2130904222, 2130904391 };

public static final int[] L7 = { 2130903268, 2130904273 };

public static final int[] M7 = { 2130903111, 2130903474, 2130903475, 2130903476, 2130903825, 2130903897, 2130903905, 2130904008, 2130904017, 2130904029, 2130904112, 2130904188
	, 2130904189, 2130904190, 2130904191, 2130904192, 2130904392, 2130904393, 2130904394 };

public static final int[] N7 = { 16843126, 16843465, 2130904032 };

public static final int[] O7 = { 2130904203 };

public static final int[] P7 = { 16842972, 16843551, 2130903783, 2130904003, 2130904431 };

public static final int[] Q7 = { 2130903880 };

public static final int[] S7 = { 2130903954, 2130904423 };

public static final int[] V7 = { 2130904034, 2130904040 };

public static final int[] W7 = { 16842948, 16842987, 16842993, 2130903578, 2130903579, 2130903580, 2130903581, 2130903582, 2130903742, 2130904110, 2130904179, 2130904194 };

public static final int[] X7 = { 2130903693 };

public static final int[] Z7 = { 2130903157 };

public static final int[] b8 = { 16842804, 16843087, 16843088, 2130903435, 2130903437, 2130903499, 2130903635, 2130903653, 2130904012, 2130904216, 2130904217, 2130904366 };

public static final int[] o8 = { 16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130903101, 2130903102, 2130903113, 2130903273, 2130903354, 2130903436, 2130903641, 2130903645, 2130903653 
	, 2130903674, 2130903739, 2130904092, 2130904093, 2130904121, 2130904122, 2130904123, 2130904223, 2130904232, 2130904420, 2130904432 };

/**
 * Ten values covering 2130903383 to 2130903393 except 2130903388. So z8[n] = 2130903383 + n only
 * up to z8[4], and from z8[5] = 2130903389 on it is 2130903384 + n.
 */
public static final int[] z8 = { 2130903383, 2130903384, 2130903385, 2130903386, 2130903387, 2130903389, 2130903390, 2130903391, 2130903392, 2130903393 };

/**
 * Opens with the seven consecutive values 2130903371 to 2130903377, then the U5 pair, then
 * 2130904216 and 2130904217.
 */
public static final int[] K8 = { 2130903371, 2130903372, 2130903373, 2130903374, 2130903375, 2130903376, 2130903377, 2130904137, 2130904145, 2130904216, 2130904217 };

public static final int[] U8 = { 16843039, 16843040, 16843840, 2130903129, 2130903152, 2130903382, 2130904137, 2130904145 };

public static final int[] a9 = { 16842766, 16842788, 16843078, 16843486, 16843487, 2130903643, 2130903644, 2130903734, 2130903735, 2130903955, 2130904344, 2130904345, 2130904349
	, 2130904350, 2130904351, 2130904355, 2130904356, 2130904357, 2130904361, 2130904362, 2130904363, 2130904396, 2130904397, 2130904398
	, 2130904403 };

public static final int[] z9 = { 2130904176, 2130904177, 2130904178 };

public static final int[] A9 = { 16843039, 2130903076, 2130903104, 2130903126, 2130903129, 2130903130, 2130903499, 2130903898, 2130904137, 2130904145 };

public static final int[] L9 = { 16842930, 16843126, 16843131, 16843362, 2130904067 };

/**
 * 2130903362 here is also yc[0].
 */
public static final int[] M9 = { 16842960, 2130903362 };

/**
 * Nothing links this array to h. If one is changed, the other keeps its old contents.
 */
public static final int[] N9 = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };

public static final int[] O9 = { 16843161 };

public static final int[] P9 = { 2130903438 };

public static final int[] Q9 = { 16843044, 16843045, 16843074, 2130904161, 2130904187, 2130904236, 2130904237, 2130904241, 2130904352, 2130904353, 2130904354, 2130904395, 2130904405
	, 2130904406 };

public static final int[] R9 = { 2130904421 };

public static final int[] T9 = { 16842754, 16842994, 16843087 };

/**
 * 27 ascending values spanning 2130904244 to 2130904272, with 2130904266 and 2130904269 absent. So
 * X9[n] = 2130904244 + n up to X9[21] = 2130904265, then 2130904245 + n for X9[22] and X9[23],
 * then 2130904246 + n for X9[24] to X9[26].
 */
public static final int[] X9 = { 2130904244, 2130904245, 2130904246, 2130904247, 2130904248, 2130904249, 2130904250, 2130904251, 2130904252, 2130904253, 2130904254, 2130904255, 2130904256, 2130904257, 2130904258
	, 2130904259, 2130904260, 2130904261, 2130904262, 2130904263, 2130904264, 2130904265, 2130904267, 2130904268, 2130904270, 2130904271
	, 2130904272 };

/**
 * Twelve values below 2130903000 come before the four it shares with D's last four.
 */
public static final int[] za = { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903623, 2130903632, 2130904277, 2130904332 };

public static final int[] Na = { 2130904327 };

/**
 * 72 ascending values, the first seven below 2130903000. Pa[7] to Pa[17] hold the unbroken run
 * 2130903173 to 2130903183, so Pa[n] = 2130903166 + n there.
 */
public static final int[] Pa = { 16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130903173, 2130903174, 2130903175, 2130903176, 2130903177, 2130903178, 2130903179, 2130903180
	, 2130903181, 2130903182, 2130903183, 2130903394, 2130903395, 2130903396, 2130903397, 2130903398, 2130903399, 2130903507, 2130903508
	, 2130903509, 2130903510, 2130903511, 2130903512, 2130903513, 2130903514, 2130903521, 2130903522, 2130903523, 2130903524, 2130903525
	, 2130903526, 2130903528, 2130903529, 2130903532, 2130903647, 2130903648, 2130903649, 2130903650, 2130903656, 2130903657, 2130903658
	, 2130903659, 2130904045, 2130904046, 2130904047, 2130904048, 2130904049, 2130904060, 2130904061, 2130904062, 2130904080, 2130904081
	, 2130904082, 2130904137, 2130904145, 2130904196, 2130904197, 2130904198, 2130904199, 2130904200, 2130904201, 2130904202, 2130904229
	, 2130904230, 2130904231 };

public static final int[] ic = { 16842804, 2130903515, 2130903516 };

/**
 * 30 values. mc[5] to mc[10] hold the same six consecutive values as a[3] to a[8], 2130903365 to
 * 2130903370.
 */
public static final int[] mc = { 16842927, 16843072, 2130903191, 2130903281, 2130903282, 2130903365, 2130903366, 2130903367, 2130903368, 2130903369, 2130903370, 2130903844, 2130903846
	, 2130903899, 2130903908, 2130904010, 2130904011, 2130904067, 2130904224, 2130904226, 2130904227, 2130904367, 2130904371, 2130904372
	, 2130904373, 2130904374, 2130904375, 2130904376, 2130904378, 2130904379 };

public static final int[] nc = { 16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903129 };

public static final int[] wc = { 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130904407 };

public static final int[] xc = { 16842960, 2130903119, 2130903358, 2130903359, 2130903493, 2130903741, 2130904000, 2130904050, 2130904195, 2130904408, 2130904410 };

public static final int[] yc = { 2130903362, 2130904105, 2130904106, 2130904107, 2130904108 };

public static final int[] zc = { 16842752, 16842970, 2130904036, 2130904039, 2130904342 };

/**
 * Its three values also appear, in the same order, as u4[0], u4[6] and u4[7].
 */
public static final int[] Ac = { 16842964, 2130903129, 2130903130 };

/**
 * 16842948 alone. It is also the first entry of W2, X2, Z2, e4 and W7.
 */
public static final int[] Bc = { 16842948 };

public static final int[] Cc = { 16842960, 16842994, 16842995 };

/**
 * From here on, each field is an int with a literal initializer, which makes it a compile-time
 * constant. javac copies its value into every class that reads it, so a changed number here has no
 * effect on already-compiled readers until they are recompiled. Reading one of these fields also
 * does not trigger class initialization, unlike reading an array field.
 */
public static final int A0 = 14;

public static final int A1 = 16;

public static final int A2 = 7;

public static final int A3 = 30;

public static final int A4 = 5;

/**
 * A5, A8 and Aa are all 0, and so are many fields below, such as E0, G, G3 and I0. A comparison
 * against one of them also matches the others' value. Two such names cannot both be case labels in
 * one switch, because duplicate case constants do not compile.
 */
public static final int A5 = 0;

public static final int A7 = 22;

public static final int A8 = 0;

public static final int Aa = 0;

/**
 * The upper-case …b fields rise by one from Ab = 36 to Xb = 59, then jump to Yb = 62 and Zb = 63.
 * The …c fields ac = 64 to hc = 71 carry the count on from there.
 */
public static final int Ab = 36;

public static final int B0 = 15;

public static final int B1 = 17;

public static final int B2 = 8;

public static final int B3 = 31;

public static final int B4 = 6;

public static final int B5 = 1;

public static final int B7 = 23;

public static final int B8 = 1;

public static final int B9 = 0;

public static final int Ba = 1;

public static final int Bb = 37;

public static final int C0 = 16;

public static final int C1 = 18;

public static final int C2 = 9;

public static final int C3 = 32;

public static final int C4 = 7;

public static final int C5 = 2;

public static final int C7 = 24;

public static final int C8 = 2;

public static final int C9 = 1;

public static final int Ca = 2;

public static final int Cb = 38;

public static final int D1 = 19;

public static final int D2 = 10;

/**
 * C3 is 32 and D3 is 35, a gap of three. x3 is only 7, while y3 = 28, z3 = 29 and A3 = 30 lead up
 * to C3, so the …3 fields do not form one sequence.
 */
public static final int D3 = 35;

public static final int D4 = 8;

public static final int D5 = 3;

public static final int D6 = 0;

public static final int D7 = 25;

public static final int D8 = 3;

public static final int D9 = 2;

public static final int Da = 3;

public static final int Db = 39;

public static final int E0 = 0;

public static final int E1 = 20;

public static final int E2 = 11;

public static final int E3 = 36;

public static final int E4 = 9;

public static final int E5 = 4;

public static final int E6 = 1;

public static final int E7 = 26;

public static final int E8 = 4;

public static final int E9 = 3;

public static final int Ea = 4;

public static final int Eb = 40;

public static final int F0 = 1;

public static final int F1 = 21;

public static final int F2 = 12;

public static final int F4 = 10;

public static final int F5 = 6;

public static final int F6 = 2;

public static final int F7 = 27;

public static final int F8 = 5;

public static final int F9 = 4;

public static final int Fa = 5;

public static final int Fb = 41;

/**
 * The single-letter upper-case fields run by one from G = 0 to Z = 19. The single-letter
 * lower-case fields run l = 0 to t = 8 and then restart with w = 0, x = 1 and y = 2.
 */
public static final int G = 0;

public static final int G0 = 2;

public static final int G1 = 22;

public static final int G2 = 13;

public static final int G3 = 0;

public static final int G4 = 11;

public static final int G5 = 7;

public static final int G6 = 3;

public static final int G7 = 30;

public static final int G8 = 6;

public static final int G9 = 5;

public static final int Ga = 6;

public static final int Gb = 42;

public static final int H = 1;

public static final int H1 = 23;

public static final int H2 = 14;

public static final int H4 = 12;

public static final int H5 = 8;

public static final int H6 = 4;

public static final int H7 = 31;

public static final int H8 = 7;

public static final int H9 = 6;

public static final int Ha = 7;

public static final int Hb = 43;

public static final int I = 2;

public static final int I0 = 0;

public static final int I1 = 24;

public static final int I2 = 15;

public static final int I3 = 0;

public static final int I4 = 13;

public static final int I5 = 9;

public static final int I7 = 32;

public static final int I8 = 8;

public static final int I9 = 7;

public static final int Ia = 8;

public static final int Ib = 44;

public static final int J = 3;

public static final int J0 = 1;

public static final int J1 = 25;

public static final int J2 = 16;

public static final int J3 = 1;

public static final int J4 = 14;

public static final int J5 = 10;

public static final int J6 = 0;

public static final int J7 = 33;

public static final int J8 = 9;

public static final int J9 = 8;

public static final int Ja = 9;

public static final int Jb = 45;

public static final int K = 4;

public static final int K0 = 2;

public static final int K1 = 26;

public static final int K2 = 17;

public static final int K4 = 15;

public static final int K6 = 1;

public static final int K7 = 34;

public static final int K9 = 9;

public static final int Ka = 10;

public static final int Kb = 46;

public static final int L = 5;

public static final int L0 = 3;

public static final int L1 = 27;

public static final int L2 = 18;

public static final int L4 = 16;

public static final int L6 = 2;

public static final int L8 = 0;

public static final int La = 12;

public static final int Lb = 47;

public static final int M = 6;

public static final int M0 = 4;

public static final int M1 = 28;

public static final int M2 = 19;

/**
 * M2 and M4 hold the same value, 19, as do N2 and N4 (20) and O2 and O4 (21). The digit in a name
 * does not keep values apart.
 */
public static final int M4 = 19;

public static final int M5 = 0;

public static final int M6 = 3;

public static final int M8 = 1;

public static final int Ma = 14;

public static final int Mb = 48;

public static final int N = 7;

public static final int N0 = 5;

public static final int N1 = 29;

public static final int N2 = 20;

public static final int N3 = 0;

public static final int N4 = 20;

public static final int N5 = 1;

public static final int N6 = 4;

public static final int N8 = 2;

public static final int Nb = 49;

public static final int O = 8;

public static final int O0 = 6;

public static final int O1 = 30;

public static final int O2 = 21;

public static final int O3 = 1;

public static final int O4 = 21;

public static final int O5 = 2;

public static final int O6 = 5;

public static final int O8 = 3;

public static final int Oa = 0;

public static final int Ob = 50;

public static final int P = 9;

public static final int P0 = 7;

public static final int P1 = 31;

public static final int P2 = 22;

public static final int P3 = 2;

public static final int P5 = 3;

public static final int P6 = 6;

public static final int P8 = 4;

public static final int Pb = 51;

public static final int Q = 10;

public static final int Q0 = 8;

public static final int Q1 = 32;

public static final int Q2 = 23;

public static final int Q4 = 0;

public static final int Q5 = 4;

public static final int Q6 = 7;

public static final int Q8 = 5;

public static final int Qa = 0;

public static final int Qb = 52;

public static final int R = 11;

public static final int R0 = 9;

public static final int R1 = 33;

public static final int R4 = 1;

public static final int R6 = 8;

public static final int R7 = 0;

public static final int R8 = 6;

public static final int Ra = 1;

public static final int Rb = 53;

public static final int S = 12;

public static final int S0 = 10;

public static final int S1 = 34;

public static final int S2 = 0;

public static final int S4 = 2;

public static final int S5 = 0;

public static final int S6 = 9;

public static final int S8 = 9;

public static final int S9 = 0;

public static final int Sa = 2;

public static final int Sb = 54;

public static final int T = 13;

public static final int T0 = 11;

public static final int T1 = 35;

public static final int T2 = 1;

public static final int T4 = 3;

public static final int T5 = 1;

public static final int T6 = 10;

public static final int T7 = 0;

public static final int T8 = 10;

public static final int Ta = 3;

public static final int Tb = 55;

public static final int U = 14;

public static final int U0 = 12;

public static final int U1 = 36;

public static final int U6 = 11;

public static final int U7 = 1;

public static final int U9 = 0;

public static final int Ua = 4;

public static final int Ub = 56;

public static final int V = 15;

public static final int V0 = 13;

public static final int V1 = 37;

public static final int V4 = 1;

public static final int V5 = 0;

public static final int V6 = 12;

public static final int V8 = 2;

public static final int V9 = 1;

public static final int Va = 5;

public static final int Vb = 57;

public static final int W = 16;

public static final int W0 = 14;

/**
 * V1 is 37 and W1 is 39, and no field ending in 1 holds 38, so W1 - V1 is 2, not 1.
 */
public static final int W1 = 39;

public static final int W3 = 3;

public static final int W4 = 2;

public static final int W5 = 1;

public static final int W6 = 13;

public static final int W8 = 3;

public static final int W9 = 2;

public static final int Wa = 6;

public static final int Wb = 58;

public static final int X = 17;

public static final int X0 = 15;

public static final int X1 = 40;

public static final int X3 = 4;

public static final int X4 = 3;

public static final int X8 = 4;

public static final int Xa = 7;

public static final int Xb = 59;

public static final int Y = 18;

public static final int Y0 = 16;

public static final int Y1 = 41;

public static final int Y3 = 5;

public static final int Y4 = 4;

public static final int Y5 = 0;

public static final int Y6 = 0;

public static final int Y7 = 0;

public static final int Y8 = 5;

public static final int Y9 = 0;

public static final int Ya = 8;

public static final int Yb = 62;

public static final int Z = 19;

public static final int Z0 = 17;

public static final int Z4 = 6;

public static final int Z5 = 1;

public static final int Z6 = 1;

public static final int Z8 = 6;

public static final int Z9 = 1;

public static final int Za = 9;

public static final int Zb = 63;

public static final int a0 = 20;

public static final int a1 = 18;

public static final int a2 = 0;

public static final int a5 = 7;

public static final int a6 = 2;

public static final int a7 = 2;

public static final int a8 = 0;

public static final int aa = 2;

public static final int ab = 10;

public static final int ac = 64;

public static final int b0 = 21;

public static final int b1 = 19;

public static final int b2 = 1;

public static final int b5 = 8;

public static final int b6 = 3;

public static final int b7 = 3;

public static final int b9 = 0;

public static final int ba = 3;

public static final int bb = 11;

public static final int bc = 65;

public static final int c1 = 20;

public static final int c2 = 2;

public static final int c5 = 9;

public static final int c6 = 4;

public static final int c7 = 4;

public static final int c8 = 0;

public static final int c9 = 2;

public static final int ca = 4;

public static final int cb = 12;

public static final int cc = 66;

public static final int d0 = 1;

public static final int d1 = 21;

public static final int d2 = 3;

public static final int d6 = 5;

public static final int d8 = 1;

public static final int d9 = 3;

public static final int da = 5;

public static final int db = 13;

public static final int dc = 67;

public static final int e0 = 2;

public static final int e1 = 23;

public static final int e2 = 4;

public static final int e5 = 0;

public static final int e7 = 0;

public static final int e8 = 2;

public static final int e9 = 4;

public static final int ea = 6;

public static final int eb = 14;

public static final int ec = 68;

public static final int f0 = 3;

public static final int f2 = 5;

public static final int f5 = 1;

public static final int f6 = 0;

public static final int f7 = 1;

public static final int f8 = 3;

public static final int f9 = 5;

public static final int fa = 7;

public static final int fb = 15;

public static final int fc = 69;

public static final int g0 = 4;

public static final int g2 = 6;

public static final int g3 = 0;

public static final int g5 = 2;

public static final int g6 = 1;

public static final int g7 = 2;

public static final int g8 = 4;

public static final int g9 = 6;

public static final int ga = 8;

public static final int gb = 16;

public static final int gc = 70;

public static final int h0 = 5;

public static final int h3 = 2;

public static final int h5 = 3;

public static final int h6 = 2;

public static final int h7 = 3;

public static final int h8 = 5;

public static final int h9 = 7;

public static final int ha = 9;

public static final int hb = 17;

public static final int hc = 71;

public static final int i0 = 6;

public static final int i1 = 3;

public static final int i2 = 0;

public static final int i3 = 3;

/**
 * The …4 fields restart at 0 several times: i4, o4, v4 and Q4 are all 0.
 */
public static final int i4 = 0;

public static final int i5 = 4;

public static final int i7 = 4;

public static final int i8 = 6;

public static final int i9 = 8;

public static final int ia = 10;

public static final int ib = 18;

public static final int j0 = 7;

public static final int j2 = 1;

public static final int j3 = 4;

public static final int j4 = 1;

public static final int j5 = 5;

public static final int j6 = 0;

public static final int j7 = 5;

public static final int j8 = 7;

public static final int j9 = 9;

public static final int ja = 11;

public static final int jb = 19;

/**
 * The …c fields restart at 0 twice, with jc = 0 to lc = 2 and again with oc = 0 to vc = 7. So jc
 * and oc, kc and pc, and lc and qc share values.
 */
public static final int jc = 0;

public static final int k0 = 8;

public static final int k2 = 2;

public static final int k3 = 5;

public static final int k5 = 6;

public static final int k6 = 1;

public static final int k7 = 6;

public static final int k8 = 8;

public static final int k9 = 10;

public static final int ka = 12;

public static final int kb = 20;

public static final int kc = 1;

public static final int l = 0;

public static final int l1 = 0;

public static final int l3 = 6;

public static final int l5 = 7;

public static final int l6 = 2;

public static final int l7 = 7;

public static final int l8 = 9;

public static final int l9 = 11;

public static final int la = 13;

public static final int lb = 21;

public static final int lc = 2;

public static final int m = 1;

public static final int m0 = 0;

public static final int m1 = 1;

/**
 * The …2 fields also restart: a2, i2, m2, p2, t2 and S2 are all 0.
 */
public static final int m2 = 0;

public static final int m5 = 8;

public static final int m7 = 8;

public static final int m8 = 10;

public static final int m9 = 12;

public static final int ma = 14;

public static final int mb = 22;

public static final int n = 2;

public static final int n0 = 1;

public static final int n1 = 3;

public static final int n2 = 1;

public static final int n3 = 0;

public static final int n5 = 9;

public static final int n7 = 9;

public static final int n8 = 11;

public static final int n9 = 13;

public static final int na = 15;

public static final int nb = 23;

public static final int o = 3;

public static final int o0 = 2;

public static final int o1 = 4;

public static final int o3 = 1;

public static final int o4 = 0;

public static final int o6 = 0;

public static final int o7 = 10;

public static final int o9 = 14;

public static final int oa = 16;

public static final int ob = 24;

public static final int oc = 0;

public static final int p = 4;

public static final int p0 = 3;

public static final int p1 = 5;

public static final int p2 = 0;

public static final int p4 = 1;

public static final int p5 = 0;

public static final int p6 = 1;

public static final int p7 = 11;

public static final int p8 = 0;

public static final int p9 = 15;

public static final int pa = 17;

public static final int pb = 25;

public static final int pc = 1;

public static final int q = 5;

public static final int q0 = 4;

public static final int q1 = 6;

public static final int q2 = 1;

public static final int q3 = 0;

public static final int q4 = 2;

public static final int q5 = 1;

public static final int q6 = 2;

public static final int q7 = 12;

public static final int q8 = 3;

public static final int q9 = 16;

public static final int qa = 18;

public static final int qb = 26;

public static final int qc = 2;

public static final int r = 6;

public static final int r0 = 5;

public static final int r1 = 7;

public static final int r2 = 2;

public static final int r3 = 1;

public static final int r4 = 3;

public static final int r5 = 2;

public static final int r6 = 3;

public static final int r7 = 13;

public static final int r8 = 4;

public static final int r9 = 17;

public static final int ra = 19;

public static final int rb = 27;

public static final int rc = 3;

public static final int s = 7;

public static final int s0 = 6;

public static final int s1 = 8;

public static final int s3 = 2;

public static final int s4 = 4;

public static final int s5 = 3;

public static final int s6 = 4;

public static final int s7 = 14;

public static final int s8 = 7;

public static final int s9 = 18;

public static final int sa = 20;

public static final int sb = 28;

public static final int sc = 4;

public static final int t = 8;

public static final int t0 = 7;

public static final int t1 = 9;

public static final int t2 = 0;

public static final int t3 = 3;

public static final int t4 = 5;

public static final int t5 = 4;

public static final int t7 = 15;

public static final int t8 = 8;

public static final int t9 = 19;

public static final int ta = 21;

public static final int tb = 29;

public static final int tc = 5;

public static final int u0 = 8;

public static final int u1 = 10;

public static final int u2 = 1;

public static final int u3 = 4;

public static final int u5 = 5;

public static final int u7 = 16;

public static final int u8 = 9;

public static final int u9 = 20;

public static final int ua = 22;

public static final int ub = 30;

public static final int uc = 6;

public static final int v0 = 9;

public static final int v1 = 11;

public static final int v2 = 2;

public static final int v3 = 5;

public static final int v4 = 0;

public static final int v5 = 6;

public static final int v7 = 17;

/**
 * The …8 fields climb by one up to u8 = 9, then jump: v8 = 14, w8 = 15, x8 = 22 and y8 = 25.
 */
public static final int v8 = 14;

public static final int v9 = 21;

public static final int va = 23;

public static final int vb = 31;

public static final int vc = 7;

public static final int w = 0;

public static final int w0 = 10;

public static final int w1 = 12;

public static final int w2 = 3;

public static final int w3 = 6;

public static final int w4 = 1;

public static final int w5 = 7;

public static final int w7 = 18;

public static final int w8 = 15;

public static final int w9 = 22;

public static final int wa = 24;

public static final int wb = 32;

public static final int x = 1;

public static final int x0 = 11;

public static final int x1 = 13;

public static final int x2 = 4;

public static final int x3 = 7;

public static final int x4 = 2;

/**
 * x5 = 11 and y5 = 12 come four above w5 = 7, so the …5 run is not contiguous here.
 */
public static final int x5 = 11;

public static final int x7 = 19;

public static final int x8 = 22;

public static final int x9 = 23;

public static final int xa = 25;

public static final int xb = 33;

public static final int y = 2;

public static final int y0 = 12;

public static final int y1 = 14;

public static final int y2 = 5;

public static final int y3 = 28;

public static final int y4 = 3;

public static final int y5 = 12;

public static final int y7 = 20;

public static final int y8 = 25;

public static final int y9 = 24;

public static final int ya = 26;

public static final int yb = 34;

public static final int z0 = 13;

public static final int z1 = 15;

public static final int z2 = 6;

public static final int z3 = 29;

public static final int z4 = 4;

public static final int z7 = 21;

/**
 * zb + 1 == Ab. The lower-case …b fields rise by one from ab = 10 to this value, 35, and the
 * upper-case run starts right after it.
 */
public static final int zb = 35;
}
