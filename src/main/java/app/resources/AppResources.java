/*
 * Defines nothing but constants: thirteen static nested classes, each with a private constructor
 * and no methods, hold public static final int fields, and Styleable also holds public static
 * final int[] arrays. Other code reads them by qualified name, for example AppResources.Layout.a.
 * Each int field is initialized with a literal, so it is a compile-time constant, and javac copies
 * its value into the class that reads it; a changed value reaches that code only when it is
 * recompiled. The arrays are built from literals when Styleable is initialized, and many of their
 * elements equal Layout values, such as Styleable.g4, whose single element 2130968620 is Layout.M.
 * Nothing changes after that, and no call order applies.
 */
package app.resources;

/** Application-specific resources returned by the Android resource compiler.  Contains constants for all resources
    such as layout files, string resources, etc.
 */
public final class AppResources {

    private AppResources() {
        // prevent instantiation
    }

    /**
     * Two fields with consecutive values, a = 2131034112 and b = 2131034113. The values of each
     * nested class other than Styleable lie in a numeric band that no other nested class enters:
     * Attr spans 2130771968 to 2130772005, Layout 2130968578 to 2130970316, Color2 2131099655 to
     * 2131100610, StringRes2 2131886081 to 2131886931, and so on. No Styleable array contains
     * either value here.
     */
    public static final class Animation2 {
        private Animation2() {
        }

        public static final int a = 2131034112;

        public static final int b = 2131034113;

    }

    /**
     * a through j are the consecutive values 2130771968 to 2130771977. k starts again at
     * 2130772002, and k through n run on consecutively to 2130772005. None of these fourteen
     * values appears in any Styleable array, whose large elements all fall in the band that Layout
     * occupies.
     */
    public static final class Attr {
        private Attr() {
        }

        public static final int a = 2130771968;

        public static final int b = 2130771969;

        public static final int c = 2130771970;

        public static final int d = 2130771971;

        public static final int e = 2130771972;

        public static final int f = 2130771973;

        public static final int g = 2130771974;

        public static final int h = 2130771975;

        public static final int i = 2130771976;

        public static final int j = 2130771977;

        /**
         * 25 above j; no field holds the values 2130771978 to 2130772001.
         */
        public static final int k = 2130772002;

        public static final int l = 2130772003;

        public static final int m = 2130772004;

        public static final int n = 2130772005;

    }

    /**
     * Inside AppResources, and in any code that imports this nested class, the simple name Boolean
     * refers to this class and not to java.lang.Boolean, so code there that needs the wrapper type
     * has to write java.lang.Boolean in full. Its values are a through f, consecutive from
     * 2131361792 to 2131361797, then g = 2131361803, h = 2131361805, and i and j at 2131361848 and
     * 2131361849.
     */
    public static final class Boolean {
        private Boolean() {
        }

        public static final int a = 2131361792;

        public static final int b = 2131361793;

        public static final int c = 2131361794;

        public static final int d = 2131361795;

        public static final int e = 2131361796;

        public static final int f = 2131361797;

        /**
         * Skips 2131361798 to 2131361802 after f.
         */
        public static final int g = 2131361803;

        public static final int h = 2131361805;

        /**
         * Jumps 43 above h (2131361805).
         */
        public static final int i = 2131361848;

        public static final int j = 2131361849;

    }

    /**
     * Values rise in the name order a–z, A–Z, a0–z0, A0–N0, from 2131099655 to 2131100610. The
     * lines are sorted by name with upper case first, so adjacent lines are not adjacent values;
     * for example A = 2131099686 follows z = 2131099685 in value, not in position.
     */
    public static final class Color2 {
        private Color2() {
        }

        public static final int A = 2131099686;

        public static final int A0 = 2131100587;

        public static final int B = 2131099687;

        public static final int B0 = 2131100588;

        public static final int C = 2131099688;

        public static final int C0 = 2131100589;

        public static final int D = 2131099695;

        public static final int D0 = 2131100590;

        public static final int E = 2131099696;

        public static final int E0 = 2131100591;

        public static final int F = 2131099697;

        public static final int F0 = 2131100592;

        public static final int G = 2131099698;

        public static final int G0 = 2131100598;

        public static final int H = 2131099699;

        public static final int H0 = 2131100599;

        public static final int I = 2131099700;

        public static final int I0 = 2131100600;

        public static final int J = 2131099701;

        public static final int J0 = 2131100601;

        public static final int K = 2131099702;

        public static final int K0 = 2131100602;

        /**
         * Sits 331 above K (2131099702); no field holds the values in between.
         */
        public static final int L = 2131100033;

        public static final int L0 = 2131100603;

        public static final int M = 2131100061;

        public static final int M0 = 2131100609;

        public static final int N = 2131100062;

        public static final int N0 = 2131100610;

        public static final int O = 2131100063;

        public static final int P = 2131100064;

        public static final int Q = 2131100065;

        public static final int R = 2131100066;

        public static final int S = 2131100067;

        public static final int T = 2131100068;

        public static final int U = 2131100070;

        public static final int V = 2131100071;

        public static final int W = 2131100072;

        public static final int X = 2131100073;

        public static final int Y = 2131100074;

        public static final int Z = 2131100080;

        public static final int a = 2131099655;

        public static final int a0 = 2131100081;

        public static final int b = 2131099656;

        public static final int b0 = 2131100083;

        public static final int c = 2131099657;

        public static final int c0 = 2131100084;

        public static final int d = 2131099658;

        /**
         * Jumps 327 above c0 (2131100084).
         */
        public static final int d0 = 2131100411;

        public static final int e = 2131099659;

        public static final int e0 = 2131100412;

        public static final int f = 2131099662;

        public static final int f0 = 2131100413;

        public static final int g = 2131099663;

        public static final int g0 = 2131100415;

        public static final int h = 2131099664;

        public static final int h0 = 2131100416;

        public static final int i = 2131099665;

        public static final int i0 = 2131100483;

        public static final int j = 2131099666;

        public static final int j0 = 2131100484;

        public static final int k = 2131099667;

        public static final int k0 = 2131100485;

        public static final int l = 2131099668;

        public static final int l0 = 2131100486;

        public static final int m = 2131099669;

        public static final int m0 = 2131100487;

        public static final int n = 2131099670;

        public static final int n0 = 2131100488;

        public static final int o = 2131099671;

        public static final int o0 = 2131100489;

        public static final int p = 2131099672;

        public static final int p0 = 2131100573;

        public static final int q = 2131099673;

        public static final int q0 = 2131100574;

        public static final int r = 2131099674;

        public static final int r0 = 2131100575;

        public static final int s = 2131099675;

        public static final int s0 = 2131100576;

        public static final int t = 2131099676;

        public static final int t0 = 2131100577;

        public static final int u = 2131099677;

        public static final int u0 = 2131100578;

        public static final int v = 2131099678;

        public static final int v0 = 2131100579;

        public static final int w = 2131099679;

        public static final int w0 = 2131100580;

        public static final int x = 2131099680;

        public static final int x0 = 2131100581;

        public static final int y = 2131099681;

        public static final int y0 = 2131100582;

        public static final int z = 2131099685;

        public static final int z0 = 2131100583;

    }

    /**
     * Values rise in the name order a–z, A–Z, a0–z0, A0–Z0, a1–z1, A1–X1, from 2131165188 to
     * 2131165863, while the lines are sorted upper case first. Most steps between neighbours in
     * value are one or a few, but B1 sits 439 above A1. No Styleable array contains any of these
     * values.
     */
    public static final class Dimension {
        private Dimension() {
        }

        public static final int A = 2131165216;

        public static final int A0 = 2131165306;

        public static final int A1 = 2131165376;

        public static final int B = 2131165217;

        public static final int B0 = 2131165307;

        /**
         * 439 above A1 (2131165376); B1 through X1 continue from here in steps of one apart from
         * the jump from P1 (2131165829) to Q1 (2131165856).
         */
        public static final int B1 = 2131165815;

        public static final int C = 2131165218;

        public static final int C0 = 2131165309;

        public static final int C1 = 2131165816;

        public static final int D = 2131165219;

        public static final int D0 = 2131165310;

        public static final int D1 = 2131165817;

        public static final int E = 2131165220;

        public static final int E0 = 2131165311;

        public static final int E1 = 2131165818;

        public static final int F = 2131165221;

        public static final int F0 = 2131165313;

        public static final int F1 = 2131165819;

        public static final int G = 2131165222;

        public static final int G0 = 2131165314;

        public static final int G1 = 2131165820;

        public static final int H = 2131165223;

        public static final int H0 = 2131165316;

        public static final int H1 = 2131165821;

        public static final int I = 2131165224;

        public static final int I0 = 2131165317;

        public static final int I1 = 2131165822;

        public static final int J = 2131165225;

        public static final int J0 = 2131165318;

        public static final int J1 = 2131165823;

        public static final int K = 2131165226;

        public static final int K0 = 2131165320;

        public static final int K1 = 2131165824;

        public static final int L = 2131165227;

        public static final int L0 = 2131165321;

        public static final int L1 = 2131165825;

        public static final int M = 2131165228;

        public static final int M0 = 2131165322;

        public static final int M1 = 2131165826;

        public static final int N = 2131165229;

        public static final int N0 = 2131165323;

        public static final int N1 = 2131165827;

        public static final int O = 2131165230;

        public static final int O0 = 2131165324;

        public static final int O1 = 2131165828;

        public static final int P = 2131165231;

        public static final int P0 = 2131165325;

        public static final int P1 = 2131165829;

        public static final int Q = 2131165232;

        public static final int Q0 = 2131165326;

        public static final int Q1 = 2131165856;

        public static final int R = 2131165233;

        public static final int R0 = 2131165328;

        public static final int R1 = 2131165857;

        public static final int S = 2131165234;

        public static final int S0 = 2131165329;

        public static final int S1 = 2131165858;

        public static final int T = 2131165235;

        public static final int T0 = 2131165330;

        public static final int T1 = 2131165859;

        public static final int U = 2131165239;

        public static final int U0 = 2131165331;

        public static final int U1 = 2131165860;

        public static final int V = 2131165240;

        public static final int V0 = 2131165335;

        public static final int V1 = 2131165861;

        public static final int W = 2131165241;

        public static final int W0 = 2131165336;

        public static final int W1 = 2131165862;

        public static final int X = 2131165242;

        public static final int X0 = 2131165337;

        public static final int X1 = 2131165863;

        public static final int Y = 2131165243;

        public static final int Y0 = 2131165338;

        public static final int Z = 2131165244;

        public static final int Z0 = 2131165340;

        public static final int a = 2131165188;

        public static final int a0 = 2131165245;

        public static final int a1 = 2131165341;

        public static final int b = 2131165189;

        public static final int b0 = 2131165246;

        public static final int b1 = 2131165342;

        public static final int c = 2131165190;

        public static final int c0 = 2131165250;

        public static final int c1 = 2131165343;

        public static final int d = 2131165191;

        public static final int d0 = 2131165251;

        public static final int d1 = 2131165344;

        public static final int e = 2131165192;

        public static final int e0 = 2131165252;

        public static final int e1 = 2131165345;

        public static final int f = 2131165193;

        public static final int f0 = 2131165253;

        public static final int f1 = 2131165346;

        public static final int g = 2131165194;

        public static final int g0 = 2131165254;

        public static final int g1 = 2131165347;

        public static final int h = 2131165195;

        public static final int h0 = 2131165255;

        public static final int h1 = 2131165348;

        public static final int i = 2131165196;

        public static final int i0 = 2131165256;

        public static final int i1 = 2131165349;

        public static final int j = 2131165197;

        public static final int j0 = 2131165257;

        public static final int j1 = 2131165350;

        public static final int k = 2131165198;

        public static final int k0 = 2131165258;

        public static final int k1 = 2131165351;

        public static final int l = 2131165199;

        public static final int l0 = 2131165259;

        public static final int l1 = 2131165352;

        public static final int m = 2131165200;

        public static final int m0 = 2131165260;

        public static final int m1 = 2131165354;

        public static final int n = 2131165201;

        public static final int n0 = 2131165261;

        public static final int n1 = 2131165355;

        public static final int o = 2131165202;

        public static final int o0 = 2131165262;

        public static final int o1 = 2131165359;

        public static final int p = 2131165203;

        public static final int p0 = 2131165263;

        public static final int p1 = 2131165360;

        public static final int q = 2131165204;

        public static final int q0 = 2131165264;

        public static final int q1 = 2131165361;

        /**
         * 2131165205 is skipped between q (2131165204) and r.
         */
        public static final int r = 2131165206;

        public static final int r0 = 2131165265;

        public static final int r1 = 2131165364;

        public static final int s = 2131165207;

        public static final int s0 = 2131165266;

        public static final int s1 = 2131165365;

        public static final int t = 2131165208;

        public static final int t0 = 2131165267;

        public static final int t1 = 2131165366;

        public static final int u = 2131165209;

        public static final int u0 = 2131165268;

        public static final int u1 = 2131165367;

        public static final int v = 2131165210;

        public static final int v0 = 2131165281;

        public static final int v1 = 2131165368;

        public static final int w = 2131165211;

        public static final int w0 = 2131165282;

        public static final int w1 = 2131165369;

        public static final int x = 2131165212;

        public static final int x0 = 2131165283;

        public static final int x1 = 2131165370;

        public static final int y = 2131165213;

        public static final int y0 = 2131165284;

        public static final int y1 = 2131165374;

        public static final int z = 2131165214;

        public static final int z0 = 2131165285;

        public static final int z1 = 2131165375;

    }

    /**
     * One field. Its value 2130837504 lies between the Attr band, which ends at 2130772005, and
     * the Layout band, which starts at 2130968578, and no array in Styleable contains it.
     */
    public static final class Drawable2 {
        private Drawable2() {
        }

        public static final int a = 2130837504;

    }

    /**
     * Values rise in the name order a–z, A–Z, a0–z0, A0–Z0, a1–z1, A1–X1, from 2131296330 to
     * 2131297919, with uneven gaps between neighbours. No Styleable array contains any of them.
     */
    public static final class Id {
        private Id() {
        }

        public static final int A = 2131296416;

        public static final int A0 = 2131297117;

        public static final int A1 = 2131297457;

        public static final int B = 2131296450;

        public static final int B0 = 2131297118;

        public static final int B1 = 2131297462;

        public static final int C = 2131296453;

        public static final int C0 = 2131297131;

        public static final int C1 = 2131297463;

        public static final int D = 2131296462;

        public static final int D0 = 2131297134;

        public static final int D1 = 2131297474;

        public static final int E = 2131296470;

        public static final int E0 = 2131297136;

        public static final int E1 = 2131297475;

        public static final int F = 2131296474;

        public static final int F0 = 2131297137;

        public static final int F1 = 2131297484;

        public static final int G = 2131296482;

        public static final int G0 = 2131297138;

        public static final int G1 = 2131297486;

        public static final int H = 2131296527;

        public static final int H0 = 2131297140;

        public static final int H1 = 2131297487;

        public static final int I = 2131296529;

        public static final int I0 = 2131297150;

        public static final int I1 = 2131297488;

        public static final int J = 2131296539;

        public static final int J0 = 2131297160;

        public static final int J1 = 2131297496;

        public static final int K = 2131296549;

        public static final int K0 = 2131297161;

        public static final int K1 = 2131297497;

        public static final int L = 2131296550;

        public static final int L0 = 2131297182;

        public static final int L1 = 2131297507;

        public static final int M = 2131296562;

        public static final int M0 = 2131297183;

        public static final int M1 = 2131297510;

        public static final int N = 2131296563;

        public static final int N0 = 2131297195;

        public static final int N1 = 2131297511;

        public static final int O = 2131296571;

        public static final int O0 = 2131297217;

        public static final int O1 = 2131297512;

        public static final int P = 2131296572;

        public static final int P0 = 2131297221;

        public static final int P1 = 2131297513;

        public static final int Q = 2131296573;

        public static final int Q0 = 2131297223;

        public static final int Q1 = 2131297514;

        public static final int R = 2131296574;

        public static final int R0 = 2131297225;

        /**
         * 303 above Q1 (2131297514), the widest step among the *1 fields.
         */
        public static final int R1 = 2131297817;

        public static final int S = 2131296575;

        public static final int S0 = 2131297255;

        public static final int S1 = 2131297819;

        public static final int T = 2131296613;

        public static final int T0 = 2131297265;

        public static final int T1 = 2131297842;

        public static final int U = 2131296619;

        public static final int U0 = 2131297267;

        public static final int U1 = 2131297869;

        public static final int V = 2131296621;

        public static final int V0 = 2131297268;

        public static final int V1 = 2131297889;

        public static final int W = 2131296641;

        public static final int W0 = 2131297269;

        public static final int W1 = 2131297918;

        public static final int X = 2131296642;

        public static final int X0 = 2131297272;

        public static final int X1 = 2131297919;

        public static final int Y = 2131296645;

        public static final int Y0 = 2131297274;

        public static final int Z = 2131296655;

        public static final int Z0 = 2131297275;

        public static final int a = 2131296330;

        public static final int a0 = 2131296669;

        public static final int a1 = 2131297276;

        public static final int b = 2131296334;

        public static final int b0 = 2131296678;

        public static final int b1 = 2131297277;

        public static final int c = 2131296335;

        public static final int c0 = 2131296706;

        public static final int c1 = 2131297278;

        public static final int d = 2131296336;

        public static final int d0 = 2131296709;

        public static final int d1 = 2131297279;

        public static final int e = 2131296337;

        public static final int e0 = 2131296716;

        public static final int e1 = 2131297280;

        public static final int f = 2131296338;

        public static final int f0 = 2131296717;

        public static final int f1 = 2131297281;

        public static final int g = 2131296339;

        public static final int g0 = 2131296721;

        public static final int g1 = 2131297282;

        public static final int h = 2131296340;

        public static final int h0 = 2131296747;

        public static final int h1 = 2131297283;

        public static final int i = 2131296342;

        public static final int i0 = 2131296752;

        public static final int i1 = 2131297288;

        public static final int j = 2131296343;

        public static final int j0 = 2131296760;

        public static final int j1 = 2131297339;

        public static final int k = 2131296344;

        public static final int k0 = 2131296925;

        public static final int k1 = 2131297377;

        public static final int l = 2131296345;

        public static final int l0 = 2131296941;

        public static final int l1 = 2131297378;

        public static final int m = 2131296346;

        public static final int m0 = 2131296942;

        public static final int m1 = 2131297385;

        public static final int n = 2131296347;

        public static final int n0 = 2131296943;

        public static final int n1 = 2131297388;

        public static final int o = 2131296348;

        public static final int o0 = 2131296945;

        public static final int o1 = 2131297389;

        public static final int p = 2131296349;

        public static final int p0 = 2131296946;

        public static final int p1 = 2131297390;

        public static final int q = 2131296350;

        public static final int q0 = 2131296947;

        public static final int q1 = 2131297393;

        public static final int r = 2131296351;

        public static final int r0 = 2131296998;

        public static final int r1 = 2131297394;

        public static final int s = 2131296352;

        public static final int s0 = 2131297037;

        public static final int s1 = 2131297395;

        public static final int t = 2131296353;

        public static final int t0 = 2131297040;

        public static final int t1 = 2131297397;

        public static final int u = 2131296358;

        public static final int u0 = 2131297054;

        public static final int u1 = 2131297408;

        public static final int v = 2131296360;

        public static final int v0 = 2131297089;

        public static final int v1 = 2131297415;

        public static final int w = 2131296362;

        public static final int w0 = 2131297104;

        public static final int w1 = 2131297416;

        public static final int x = 2131296382;

        public static final int x0 = 2131297112;

        public static final int x1 = 2131297426;

        public static final int y = 2131296385;

        public static final int y0 = 2131297113;

        public static final int y1 = 2131297436;

        public static final int z = 2131296412;

        public static final int z0 = 2131297116;

        public static final int z1 = 2131297456;

    }

    /**
     * Values rise strictly in the name order a–z, A–Z, a0–z0, A0–Z0 and on through a7–z7 and
     * A7–C7, from 2130968578 to 2130970316, even though the lines are sorted upper case first.
     * These are the values that recur as elements of the Styleable arrays; Styleable.la, for
     * example, is {2130968699}, which is Layout.d0. The arrays repeat the numbers as literals
     * instead of naming these fields, so a value changed here stays unchanged in every array that
     * holds it.
     */
    public static final class Layout {
        private Layout() {
        }

        public static final int A = 2130968605;

        public static final int A0 = 2130968866;

        public static final int A1 = 2130969104;

        public static final int A2 = 2130969312;

        public static final int A3 = 2130969389;

        public static final int A4 = 2130969841;

        public static final int A5 = 2130969922;

        public static final int A6 = 2130970047;

        public static final int A7 = 2130970314;

        public static final int B = 2130968606;

        public static final int B0 = 2130968867;

        public static final int B1 = 2130969105;

        public static final int B2 = 2130969313;

        public static final int B3 = 2130969392;

        public static final int B4 = 2130969842;

        public static final int B5 = 2130969923;

        public static final int B6 = 2130970048;

        public static final int B7 = 2130970315;

        public static final int C = 2130968608;

        public static final int C0 = 2130968868;

        public static final int C1 = 2130969106;

        public static final int C2 = 2130969314;

        public static final int C3 = 2130969393;

        public static final int C4 = 2130969843;

        public static final int C5 = 2130969924;

        public static final int C6 = 2130970055;

        /**
         * The largest Layout value, 2130970316, and the last element of Styleable.i1.
         */
        public static final int C7 = 2130970316;

        public static final int D = 2130968609;

        public static final int D0 = 2130968870;

        public static final int D1 = 2130969107;

        public static final int D2 = 2130969315;

        public static final int D3 = 2130969394;

        public static final int D4 = 2130969844;

        public static final int D5 = 2130969925;

        public static final int D6 = 2130970078;

        public static final int E = 2130968610;

        public static final int E0 = 2130968871;

        public static final int E1 = 2130969108;

        public static final int E2 = 2130969318;

        public static final int E3 = 2130969395;

        public static final int E4 = 2130969845;

        public static final int E5 = 2130969926;

        public static final int E6 = 2130970080;

        public static final int F = 2130968611;

        public static final int F0 = 2130968878;

        public static final int F1 = 2130969109;

        public static final int F2 = 2130969319;

        public static final int F3 = 2130969396;

        public static final int F4 = 2130969846;

        public static final int F5 = 2130969927;

        public static final int F6 = 2130970081;

        public static final int G = 2130968613;

        public static final int G0 = 2130968879;

        public static final int G1 = 2130969110;

        public static final int G2 = 2130969322;

        public static final int G3 = 2130969397;

        public static final int G4 = 2130969871;

        public static final int G5 = 2130969928;

        public static final int G6 = 2130970082;

        public static final int H = 2130968614;

        public static final int H0 = 2130968880;

        public static final int H1 = 2130969125;

        public static final int H2 = 2130969323;

        public static final int H3 = 2130969398;

        public static final int H4 = 2130969877;

        public static final int H5 = 2130969929;

        public static final int H6 = 2130970084;

        public static final int I = 2130968615;

        public static final int I0 = 2130968881;

        public static final int I1 = 2130969129;

        public static final int I2 = 2130969324;

        public static final int I3 = 2130969399;

        public static final int I4 = 2130969878;

        public static final int I5 = 2130969930;

        public static final int I6 = 2130970085;

        public static final int J = 2130968616;

        public static final int J0 = 2130968883;

        public static final int J1 = 2130969130;

        public static final int J2 = 2130969328;

        public static final int J3 = 2130969401;

        public static final int J4 = 2130969879;

        public static final int J5 = 2130969931;

        public static final int J6 = 2130970086;

        public static final int K = 2130968617;

        public static final int K0 = 2130968884;

        public static final int K1 = 2130969131;

        public static final int K2 = 2130969329;

        public static final int K3 = 2130969402;

        public static final int K4 = 2130969880;

        public static final int K5 = 2130969934;

        public static final int K6 = 2130970087;

        public static final int L = 2130968618;

        public static final int L0 = 2130968885;

        public static final int L1 = 2130969132;

        public static final int L2 = 2130969330;

        public static final int L3 = 2130969410;

        public static final int L4 = 2130969881;

        public static final int L5 = 2130969936;

        public static final int L6 = 2130970098;

        /**
         * The single element of Styleable.g4; i1 lists Layout.H through L and then R, and leaves
         * this value out.
         */
        public static final int M = 2130968620;

        public static final int M0 = 2130968886;

        public static final int M1 = 2130969133;

        public static final int M2 = 2130969331;

        public static final int M3 = 2130969412;

        public static final int M4 = 2130969882;

        public static final int M5 = 2130969939;

        public static final int M6 = 2130970099;

        public static final int N = 2130968621;

        public static final int N0 = 2130968910;

        public static final int N1 = 2130969166;

        public static final int N2 = 2130969332;

        public static final int N3 = 2130969482;

        public static final int N4 = 2130969883;

        public static final int N5 = 2130969940;

        public static final int N6 = 2130970121;

        public static final int O = 2130968622;

        public static final int O0 = 2130968912;

        public static final int O1 = 2130969167;

        public static final int O2 = 2130969333;

        public static final int O3 = 2130969483;

        public static final int O4 = 2130969884;

        public static final int O5 = 2130969944;

        public static final int O6 = 2130970123;

        public static final int P = 2130968631;

        public static final int P0 = 2130968922;

        public static final int P1 = 2130969168;

        public static final int P2 = 2130969335;

        public static final int P3 = 2130969520;

        public static final int P4 = 2130969885;

        public static final int P5 = 2130969953;

        public static final int P6 = 2130970130;

        public static final int Q = 2130968632;

        public static final int Q0 = 2130968925;

        public static final int Q1 = 2130969169;

        public static final int Q2 = 2130969336;

        public static final int Q3 = 2130969521;

        public static final int Q4 = 2130969886;

        public static final int Q5 = 2130969964;

        public static final int Q6 = 2130970131;

        public static final int R = 2130968636;

        public static final int R0 = 2130968927;

        public static final int R1 = 2130969170;

        public static final int R2 = 2130969337;

        public static final int R3 = 2130969592;

        public static final int R4 = 2130969887;

        public static final int R5 = 2130969965;

        public static final int R6 = 2130970132;

        public static final int S = 2130968637;

        public static final int S0 = 2130968934;

        public static final int S1 = 2130969171;

        public static final int S2 = 2130969339;

        public static final int S3 = 2130969599;

        public static final int S4 = 2130969888;

        public static final int S5 = 2130969966;

        public static final int S6 = 2130970136;

        public static final int T = 2130968638;

        public static final int T0 = 2130968935;

        public static final int T1 = 2130969172;

        public static final int T2 = 2130969340;

        public static final int T3 = 2130969600;

        public static final int T4 = 2130969889;

        public static final int T5 = 2130969968;

        public static final int T6 = 2130970137;

        public static final int U = 2130968639;

        public static final int U0 = 2130968936;

        public static final int U1 = 2130969173;

        public static final int U2 = 2130969341;

        public static final int U3 = 2130969602;

        public static final int U4 = 2130969890;

        public static final int U5 = 2130969975;

        public static final int U6 = 2130970138;

        public static final int V = 2130968640;

        public static final int V0 = 2130968937;

        public static final int V1 = 2130969175;

        public static final int V2 = 2130969342;

        public static final int V3 = 2130969650;

        public static final int V4 = 2130969891;

        public static final int V5 = 2130969976;

        public static final int V6 = 2130970141;

        public static final int W = 2130968641;

        public static final int W0 = 2130968938;

        public static final int W1 = 2130969177;

        public static final int W2 = 2130969343;

        public static final int W3 = 2130969658;

        public static final int W4 = 2130969892;

        public static final int W5 = 2130969988;

        public static final int W6 = 2130970142;

        /**
         * Appears in Styleable.a and Styleable.I, as the first element of both.
         */
        public static final int X = 2130968644;

        public static final int X0 = 2130968939;

        public static final int X1 = 2130969185;

        public static final int X2 = 2130969344;

        public static final int X3 = 2130969661;

        public static final int X4 = 2130969893;

        public static final int X5 = 2130969989;

        /**
         * Appears in three arrays: a, i4 and hr.
         */
        public static final int X6 = 2130970143;

        public static final int Y = 2130968651;

        public static final int Y0 = 2130968940;

        public static final int Y1 = 2130969187;

        public static final int Y2 = 2130969345;

        public static final int Y3 = 2130969663;

        public static final int Y4 = 2130969894;

        public static final int Y5 = 2130969990;

        public static final int Y6 = 2130970146;

        public static final int Z = 2130968652;

        public static final int Z0 = 2130968948;

        public static final int Z1 = 2130969203;

        public static final int Z2 = 2130969346;

        public static final int Z3 = 2130969666;

        public static final int Z4 = 2130969895;

        public static final int Z5 = 2130969994;

        public static final int Z6 = 2130970147;

        public static final int a = 2130968578;

        /**
         * Appears in J3, T9, ro and Sr; in the last three it is followed directly by Layout.b0
         * (2130968654).
         */
        public static final int a0 = 2130968653;

        public static final int a1 = 2130968950;

        public static final int a2 = 2130969209;

        public static final int a3 = 2130969347;

        public static final int a4 = 2130969667;

        public static final int a5 = 2130969896;

        public static final int a6 = 2130969996;

        public static final int a7 = 2130970148;

        public static final int b = 2130968579;

        public static final int b0 = 2130968654;

        public static final int b1 = 2130968963;

        public static final int b2 = 2130969210;

        public static final int b3 = 2130969348;

        public static final int b4 = 2130969671;

        public static final int b5 = 2130969897;

        public static final int b6 = 2130969999;

        public static final int b7 = 2130970149;

        public static final int c = 2130968580;

        public static final int c0 = 2130968688;

        public static final int c1 = 2130968964;

        public static final int c2 = 2130969217;

        public static final int c3 = 2130969349;

        public static final int c4 = 2130969672;

        public static final int c5 = 2130969898;

        public static final int c6 = 2130970004;

        public static final int c7 = 2130970150;

        public static final int d = 2130968581;

        public static final int d0 = 2130968699;

        public static final int d1 = 2130968965;

        public static final int d2 = 2130969219;

        public static final int d3 = 2130969351;

        public static final int d4 = 2130969673;

        public static final int d5 = 2130969899;

        public static final int d6 = 2130970005;

        public static final int d7 = 2130970151;

        public static final int e = 2130968582;

        public static final int e0 = 2130968705;

        public static final int e1 = 2130968967;

        public static final int e2 = 2130969220;

        public static final int e3 = 2130969352;

        public static final int e4 = 2130969674;

        public static final int e5 = 2130969900;

        public static final int e6 = 2130970007;

        public static final int e7 = 2130970152;

        public static final int f = 2130968583;

        public static final int f0 = 2130968706;

        public static final int f1 = 2130968996;

        public static final int f2 = 2130969221;

        public static final int f3 = 2130969353;

        public static final int f4 = 2130969675;

        public static final int f5 = 2130969901;

        public static final int f6 = 2130970008;

        public static final int f7 = 2130970155;

        public static final int g = 2130968584;

        public static final int g0 = 2130968707;

        public static final int g1 = 2130969007;

        public static final int g2 = 2130969223;

        public static final int g3 = 2130969354;

        public static final int g4 = 2130969676;

        public static final int g5 = 2130969902;

        public static final int g6 = 2130970009;

        public static final int g7 = 2130970156;

        public static final int h = 2130968585;

        public static final int h0 = 2130968709;

        public static final int h1 = 2130969015;

        public static final int h2 = 2130969224;

        public static final int h3 = 2130969355;

        public static final int h4 = 2130969677;

        public static final int h5 = 2130969903;

        public static final int h6 = 2130970013;

        public static final int h7 = 2130970157;

        public static final int i = 2130968586;

        public static final int i0 = 2130968717;

        public static final int i1 = 2130969016;

        public static final int i2 = 2130969228;

        public static final int i3 = 2130969356;

        public static final int i4 = 2130969678;

        public static final int i5 = 2130969904;

        public static final int i6 = 2130970018;

        public static final int i7 = 2130970194;

        public static final int j = 2130968587;

        public static final int j0 = 2130968718;

        public static final int j1 = 2130969020;

        public static final int j2 = 2130969234;

        public static final int j3 = 2130969358;

        public static final int j4 = 2130969709;

        public static final int j5 = 2130969905;

        public static final int j6 = 2130970019;

        public static final int j7 = 2130970195;

        public static final int k = 2130968588;

        public static final int k0 = 2130968722;

        public static final int k1 = 2130969022;

        public static final int k2 = 2130969235;

        public static final int k3 = 2130969359;

        /**
         * Appears in Styleable.a, hr and Ao.
         */
        public static final int k4 = 2130969710;

        public static final int k5 = 2130969906;

        public static final int k6 = 2130970020;

        public static final int k7 = 2130970196;

        public static final int l = 2130968589;

        public static final int l0 = 2130968723;

        public static final int l1 = 2130969024;

        public static final int l2 = 2130969236;

        public static final int l3 = 2130969360;

        public static final int l4 = 2130969711;

        public static final int l5 = 2130969907;

        public static final int l6 = 2130970021;

        public static final int l7 = 2130970198;

        public static final int m = 2130968590;

        public static final int m0 = 2130968743;

        public static final int m1 = 2130969027;

        public static final int m2 = 2130969239;

        public static final int m3 = 2130969362;

        public static final int m4 = 2130969715;

        public static final int m5 = 2130969908;

        public static final int m6 = 2130970022;

        public static final int m7 = 2130970199;

        /**
         * Appears in Styleable.jb but not in i1, which holds every Layout value from a to m and
         * from o onward.
         */
        public static final int n = 2130968591;

        public static final int n0 = 2130968744;

        public static final int n1 = 2130969029;

        public static final int n2 = 2130969245;

        public static final int n3 = 2130969363;

        public static final int n4 = 2130969716;

        public static final int n5 = 2130969909;

        public static final int n6 = 2130970023;

        public static final int n7 = 2130970201;

        public static final int o = 2130968592;

        public static final int o0 = 2130968745;

        public static final int o1 = 2130969046;

        public static final int o2 = 2130969256;

        public static final int o3 = 2130969364;

        public static final int o4 = 2130969720;

        public static final int o5 = 2130969910;

        public static final int o6 = 2130970024;

        public static final int o7 = 2130970208;

        public static final int p = 2130968593;

        public static final int p0 = 2130968746;

        public static final int p1 = 2130969051;

        public static final int p2 = 2130969259;

        public static final int p3 = 2130969366;

        public static final int p4 = 2130969721;

        public static final int p5 = 2130969911;

        public static final int p6 = 2130970030;

        public static final int p7 = 2130970215;

        public static final int q = 2130968594;

        public static final int q0 = 2130968747;

        public static final int q1 = 2130969054;

        public static final int q2 = 2130969261;

        public static final int q3 = 2130969367;

        public static final int q4 = 2130969765;

        public static final int q5 = 2130969912;

        public static final int q6 = 2130970033;

        public static final int q7 = 2130970216;

        public static final int r = 2130968595;

        public static final int r0 = 2130968749;

        public static final int r1 = 2130969055;

        public static final int r2 = 2130969266;

        public static final int r3 = 2130969368;

        public static final int r4 = 2130969766;

        public static final int r5 = 2130969913;

        public static final int r6 = 2130970035;

        public static final int r7 = 2130970252;

        public static final int s = 2130968597;

        public static final int s0 = 2130968751;

        public static final int s1 = 2130969060;

        public static final int s2 = 2130969272;

        public static final int s3 = 2130969369;

        public static final int s4 = 2130969769;

        public static final int s5 = 2130969914;

        public static final int s6 = 2130970036;

        public static final int s7 = 2130970264;

        public static final int t = 2130968598;

        public static final int t0 = 2130968752;

        public static final int t1 = 2130969061;

        public static final int t2 = 2130969276;

        public static final int t3 = 2130969370;

        public static final int t4 = 2130969772;

        public static final int t5 = 2130969915;

        public static final int t6 = 2130970037;

        public static final int t7 = 2130970307;

        public static final int u = 2130968599;

        public static final int u0 = 2130968753;

        public static final int u1 = 2130969062;

        public static final int u2 = 2130969290;

        public static final int u3 = 2130969371;

        public static final int u4 = 2130969773;

        public static final int u5 = 2130969916;

        public static final int u6 = 2130970038;

        public static final int u7 = 2130970308;

        public static final int v = 2130968600;

        public static final int v0 = 2130968754;

        /**
         * Appears in five arrays: a, b0, T9, ro and Rb.
         */
        public static final int v1 = 2130969063;

        public static final int v2 = 2130969293;

        public static final int v3 = 2130969372;

        public static final int v4 = 2130969774;

        public static final int v5 = 2130969917;

        public static final int v6 = 2130970039;

        public static final int v7 = 2130970309;

        public static final int w = 2130968601;

        public static final int w0 = 2130968755;

        public static final int w1 = 2130969081;

        public static final int w2 = 2130969297;

        public static final int w3 = 2130969373;

        public static final int w4 = 2130969795;

        public static final int w5 = 2130969918;

        public static final int w6 = 2130970040;

        public static final int w7 = 2130970310;

        public static final int x = 2130968602;

        public static final int x0 = 2130968780;

        public static final int x1 = 2130969085;

        public static final int x2 = 2130969307;

        public static final int x3 = 2130969375;

        public static final int x4 = 2130969797;

        public static final int x5 = 2130969919;

        public static final int x6 = 2130970041;

        public static final int x7 = 2130970311;

        public static final int y = 2130968603;

        public static final int y0 = 2130968790;

        public static final int y1 = 2130969101;

        public static final int y2 = 2130969310;

        public static final int y3 = 2130969377;

        public static final int y4 = 2130969837;

        public static final int y5 = 2130969920;

        public static final int y6 = 2130970042;

        public static final int y7 = 2130970312;

        public static final int z = 2130968604;

        public static final int z0 = 2130968859;

        public static final int z1 = 2130969102;

        public static final int z2 = 2130969311;

        public static final int z3 = 2130969378;

        public static final int z4 = 2130969839;

        public static final int z5 = 2130969921;

        public static final int z6 = 2130970045;

        public static final int z7 = 2130970313;

    }

    /**
     * Values rise in the name order a–z, A–Z, a0–f0, from 2131492881 to 2131493252. Two jumps
     * stand out: A sits 55 above z, and N sits 246 above M. No Styleable array contains any of
     * these values.
     */
    public static final class LayoutFile {
        private LayoutFile() {
        }

        public static final int A = 2131492962;

        public static final int B = 2131492963;

        public static final int C = 2131492964;

        public static final int D = 2131492965;

        public static final int E = 2131492966;

        public static final int F = 2131492967;

        public static final int G = 2131492968;

        public static final int H = 2131492969;

        public static final int I = 2131492970;

        public static final int J = 2131492971;

        public static final int K = 2131492972;

        public static final int L = 2131492973;

        public static final int M = 2131492974;

        /**
         * 246 above M (2131492974); N through Z and a0, b0 then follow in steps of one.
         */
        public static final int N = 2131493220;

        public static final int O = 2131493221;

        public static final int P = 2131493222;

        public static final int Q = 2131493223;

        public static final int R = 2131493224;

        public static final int S = 2131493225;

        public static final int T = 2131493226;

        public static final int U = 2131493227;

        public static final int V = 2131493228;

        public static final int W = 2131493229;

        public static final int X = 2131493230;

        public static final int Y = 2131493231;

        public static final int Z = 2131493232;

        public static final int a = 2131492881;

        public static final int a0 = 2131493233;

        public static final int b = 2131492882;

        public static final int b0 = 2131493234;

        public static final int c = 2131492883;

        /**
         * 14 above b0 (2131493234); c0, d0 and e0 are consecutive, and f0 skips 2131493251.
         */
        public static final int c0 = 2131493248;

        public static final int d = 2131492884;

        public static final int d0 = 2131493249;

        public static final int e = 2131492885;

        public static final int e0 = 2131493250;

        public static final int f = 2131492886;

        public static final int f0 = 2131493252;

        public static final int g = 2131492887;

        public static final int h = 2131492888;

        public static final int i = 2131492889;

        public static final int j = 2131492890;

        public static final int k = 2131492891;

        /**
         * 2131492892 is skipped between k and l.
         */
        public static final int l = 2131492893;

        public static final int m = 2131492894;

        public static final int n = 2131492895;

        public static final int o = 2131492896;

        public static final int p = 2131492897;

        public static final int q = 2131492898;

        public static final int r = 2131492899;

        public static final int s = 2131492900;

        public static final int t = 2131492901;

        public static final int u = 2131492902;

        public static final int v = 2131492903;

        public static final int w = 2131492904;

        public static final int x = 2131492905;

        public static final int y = 2131492906;

        public static final int z = 2131492907;

    }

    /**
     * Values rise in the name order a–z, A–Z, a0–z0, A0–O0, from 2131230727 to 2131231291, with
     * single skipped values in several places such as 2131230731 between d and e.
     */
    public static final class Mipmap {
        private Mipmap() {
        }

        public static final int A = 2131230755;

        /**
         * 288 above z0 (2131230887).
         */
        public static final int A0 = 2131231175;

        public static final int B = 2131230756;

        public static final int B0 = 2131231177;

        public static final int C = 2131230757;

        public static final int C0 = 2131231178;

        public static final int D = 2131230758;

        public static final int D0 = 2131231179;

        public static final int E = 2131230759;

        public static final int E0 = 2131231180;

        public static final int F = 2131230760;

        public static final int F0 = 2131231181;

        public static final int G = 2131230761;

        public static final int G0 = 2131231182;

        public static final int H = 2131230762;

        public static final int H0 = 2131231183;

        public static final int I = 2131230764;

        public static final int I0 = 2131231184;

        public static final int J = 2131230765;

        public static final int J0 = 2131231185;

        public static final int K = 2131230766;

        public static final int K0 = 2131231186;

        public static final int L = 2131230767;

        public static final int L0 = 2131231187;

        public static final int M = 2131230768;

        public static final int M0 = 2131231188;

        public static final int N = 2131230769;

        /**
         * 102 above M0 (2131231188); N0 and O0 are the two largest values in Mipmap.
         */
        public static final int N0 = 2131231290;

        public static final int O = 2131230770;

        public static final int O0 = 2131231291;

        public static final int P = 2131230771;

        public static final int Q = 2131230772;

        public static final int R = 2131230773;

        public static final int S = 2131230774;

        public static final int T = 2131230775;

        public static final int U = 2131230776;

        public static final int V = 2131230777;

        public static final int W = 2131230778;

        public static final int X = 2131230779;

        public static final int Y = 2131230780;

        public static final int Z = 2131230781;

        public static final int a = 2131230727;

        public static final int a0 = 2131230782;

        public static final int b = 2131230728;

        public static final int b0 = 2131230783;

        public static final int c = 2131230729;

        public static final int c0 = 2131230784;

        public static final int d = 2131230730;

        public static final int d0 = 2131230785;

        public static final int e = 2131230732;

        public static final int e0 = 2131230786;

        public static final int f = 2131230733;

        public static final int f0 = 2131230787;

        public static final int g = 2131230734;

        public static final int g0 = 2131230788;

        public static final int h = 2131230735;

        public static final int h0 = 2131230789;

        public static final int i = 2131230736;

        public static final int i0 = 2131230792;

        public static final int j = 2131230738;

        public static final int j0 = 2131230793;

        public static final int k = 2131230739;

        public static final int k0 = 2131230794;

        public static final int l = 2131230740;

        public static final int l0 = 2131230795;

        public static final int m = 2131230741;

        public static final int m0 = 2131230796;

        public static final int n = 2131230742;

        public static final int n0 = 2131230800;

        public static final int o = 2131230743;

        public static final int o0 = 2131230801;

        public static final int p = 2131230744;

        public static final int p0 = 2131230802;

        public static final int q = 2131230745;

        public static final int q0 = 2131230803;

        public static final int r = 2131230746;

        public static final int r0 = 2131230804;

        public static final int s = 2131230747;

        public static final int s0 = 2131230805;

        public static final int t = 2131230748;

        public static final int t0 = 2131230812;

        public static final int u = 2131230749;

        public static final int u0 = 2131230813;

        public static final int v = 2131230750;

        public static final int v0 = 2131230883;

        public static final int w = 2131230751;

        public static final int w0 = 2131230884;

        public static final int x = 2131230752;

        public static final int x0 = 2131230885;

        public static final int y = 2131230753;

        public static final int y0 = 2131230886;

        public static final int z = 2131230754;

        public static final int z0 = 2131230887;

    }

    /**
     * Values lie between 2131886081 (a) and 2131886931 (f6), but unlike the other nested classes
     * they do not rise in name order: l is above m, B0 through D0 sit below A0, and O4 through S4
     * sit below M4. A maintainer therefore cannot find a neighbouring value by its neighbouring
     * name. No Styleable array contains any of these values.
     */
    public static final class StringRes2 {
        private StringRes2() {
        }

        public static final int A = 2131886123;

        public static final int A0 = 2131886175;

        public static final int A1 = 2131886297;

        public static final int A2 = 2131886439;

        public static final int A3 = 2131886564;

        public static final int A4 = 2131886846;

        public static final int A5 = 2131886898;

        public static final int B = 2131886124;

        /**
         * B0, C0 and D0 are 2131886172 to 2131886174, all below A0 (2131886175).
         */
        public static final int B0 = 2131886172;

        public static final int B1 = 2131886298;

        public static final int B2 = 2131886440;

        public static final int B3 = 2131886565;

        public static final int B4 = 2131886847;

        public static final int B5 = 2131886899;

        public static final int C = 2131886125;

        public static final int C0 = 2131886173;

        public static final int C1 = 2131886299;

        /**
         * Jumps 74 above B2 (2131886440).
         */
        public static final int C2 = 2131886514;

        public static final int C3 = 2131886566;

        public static final int C4 = 2131886848;

        public static final int C5 = 2131886900;

        public static final int D = 2131886126;

        public static final int D0 = 2131886174;

        public static final int D1 = 2131886300;

        public static final int D2 = 2131886515;

        public static final int D3 = 2131886567;

        public static final int D4 = 2131886849;

        public static final int D5 = 2131886901;

        public static final int E = 2131886127;

        public static final int E0 = 2131886245;

        public static final int E1 = 2131886301;

        public static final int E2 = 2131886516;

        public static final int E3 = 2131886568;

        public static final int E4 = 2131886850;

        public static final int E5 = 2131886902;

        public static final int F = 2131886128;

        public static final int F0 = 2131886237;

        public static final int F1 = 2131886302;

        public static final int F2 = 2131886517;

        public static final int F3 = 2131886569;

        public static final int F4 = 2131886851;

        public static final int F5 = 2131886903;

        public static final int G = 2131886129;

        public static final int G0 = 2131886238;

        public static final int G1 = 2131886303;

        public static final int G2 = 2131886518;

        public static final int G3 = 2131886570;

        public static final int G4 = 2131886852;

        public static final int G5 = 2131886904;

        public static final int H = 2131886130;

        public static final int H0 = 2131886239;

        public static final int H1 = 2131886304;

        public static final int H2 = 2131886519;

        public static final int H3 = 2131886571;

        public static final int H4 = 2131886853;

        public static final int H5 = 2131886905;

        public static final int I = 2131886131;

        public static final int I0 = 2131886240;

        public static final int I1 = 2131886305;

        public static final int I2 = 2131886520;

        public static final int I3 = 2131886572;

        public static final int I4 = 2131886854;

        public static final int I5 = 2131886906;

        public static final int J = 2131886132;

        public static final int J0 = 2131886248;

        public static final int J1 = 2131886306;

        public static final int J2 = 2131886521;

        public static final int J3 = 2131886573;

        public static final int J4 = 2131886855;

        public static final int J5 = 2131886907;

        public static final int K = 2131886133;

        public static final int K0 = 2131886249;

        public static final int K1 = 2131886307;

        public static final int K2 = 2131886522;

        public static final int K3 = 2131886574;

        public static final int K4 = 2131886856;

        public static final int K5 = 2131886908;

        public static final int L = 2131886134;

        public static final int L0 = 2131886250;

        public static final int L1 = 2131886308;

        public static final int L2 = 2131886523;

        public static final int L3 = 2131886575;

        public static final int L4 = 2131886857;

        public static final int L5 = 2131886909;

        public static final int M = 2131886135;

        public static final int M0 = 2131886251;

        public static final int M1 = 2131886309;

        public static final int M2 = 2131886524;

        public static final int M3 = 2131886577;

        public static final int M4 = 2131886863;

        public static final int M5 = 2131886910;

        public static final int N = 2131886136;

        public static final int N0 = 2131886256;

        public static final int N1 = 2131886310;

        public static final int N2 = 2131886525;

        public static final int N3 = 2131886580;

        public static final int N4 = 2131886864;

        public static final int N5 = 2131886911;

        public static final int O = 2131886137;

        public static final int O0 = 2131886257;

        public static final int O1 = 2131886311;

        public static final int O2 = 2131886526;

        public static final int O3 = 2131886582;

        /**
         * O4 through S4 run 2131886858 to 2131886862, below M4 (2131886863) and N4 (2131886864);
         * T4 resumes at 2131886865.
         */
        public static final int O4 = 2131886858;

        public static final int O5 = 2131886912;

        public static final int P = 2131886138;

        public static final int P0 = 2131886258;

        public static final int P1 = 2131886312;

        public static final int P2 = 2131886527;

        public static final int P3 = 2131886637;

        public static final int P4 = 2131886859;

        public static final int P5 = 2131886913;

        public static final int Q = 2131886139;

        public static final int Q0 = 2131886265;

        public static final int Q1 = 2131886313;

        public static final int Q2 = 2131886528;

        public static final int Q3 = 2131886638;

        public static final int Q4 = 2131886860;

        public static final int Q5 = 2131886914;

        public static final int R = 2131886140;

        public static final int R0 = 2131886261;

        public static final int R1 = 2131886314;

        public static final int R2 = 2131886529;

        public static final int R3 = 2131886639;

        public static final int R4 = 2131886861;

        public static final int R5 = 2131886916;

        public static final int S = 2131886141;

        public static final int S0 = 2131886262;

        public static final int S1 = 2131886315;

        public static final int S2 = 2131886530;

        public static final int S3 = 2131886743;

        public static final int S4 = 2131886862;

        public static final int S5 = 2131886917;

        public static final int T = 2131886142;

        public static final int T0 = 2131886263;

        public static final int T1 = 2131886316;

        public static final int T2 = 2131886531;

        public static final int T3 = 2131886744;

        public static final int T4 = 2131886865;

        public static final int T5 = 2131886918;

        public static final int U = 2131886143;

        public static final int U0 = 2131886264;

        public static final int U1 = 2131886317;

        public static final int U2 = 2131886532;

        public static final int U3 = 2131886745;

        public static final int U4 = 2131886866;

        public static final int U5 = 2131886919;

        public static final int V = 2131886144;

        public static final int V0 = 2131886266;

        public static final int V1 = 2131886318;

        public static final int V2 = 2131886533;

        public static final int V3 = 2131886746;

        public static final int V4 = 2131886867;

        public static final int V5 = 2131886920;

        public static final int W = 2131886145;

        public static final int W0 = 2131886267;

        public static final int W1 = 2131886319;

        public static final int W2 = 2131886534;

        public static final int W3 = 2131886749;

        public static final int W4 = 2131886868;

        public static final int W5 = 2131886921;

        public static final int X = 2131886146;

        public static final int X0 = 2131886268;

        public static final int X1 = 2131886320;

        public static final int X2 = 2131886535;

        public static final int X3 = 2131886750;

        public static final int X4 = 2131886869;

        public static final int X5 = 2131886922;

        public static final int Y = 2131886147;

        public static final int Y0 = 2131886269;

        public static final int Y1 = 2131886321;

        public static final int Y2 = 2131886536;

        public static final int Y3 = 2131886751;

        public static final int Y4 = 2131886870;

        public static final int Y5 = 2131886923;

        public static final int Z = 2131886148;

        public static final int Z0 = 2131886270;

        public static final int Z1 = 2131886322;

        public static final int Z2 = 2131886537;

        public static final int Z3 = 2131886640;

        public static final int Z4 = 2131886871;

        public static final int Z5 = 2131886924;

        public static final int a = 2131886081;

        public static final int a0 = 2131886149;

        public static final int a1 = 2131886271;

        public static final int a2 = 2131886324;

        public static final int a3 = 2131886538;

        public static final int a4 = 2131886641;

        public static final int a5 = 2131886872;

        public static final int a6 = 2131886925;

        public static final int b = 2131886082;

        public static final int b0 = 2131886150;

        public static final int b1 = 2131886272;

        public static final int b2 = 2131886325;

        public static final int b3 = 2131886539;

        public static final int b4 = 2131886642;

        public static final int b5 = 2131886873;

        public static final int b6 = 2131886926;

        public static final int c = 2131886085;

        public static final int c0 = 2131886151;

        public static final int c1 = 2131886273;

        public static final int c2 = 2131886326;

        public static final int c3 = 2131886540;

        public static final int c4 = 2131886643;

        public static final int c5 = 2131886874;

        public static final int c6 = 2131886927;

        public static final int d = 2131886086;

        public static final int d0 = 2131886152;

        public static final int d1 = 2131886274;

        public static final int d2 = 2131886327;

        public static final int d3 = 2131886541;

        public static final int d4 = 2131886644;

        public static final int d5 = 2131886875;

        public static final int d6 = 2131886928;

        public static final int e = 2131886087;

        public static final int e0 = 2131886153;

        public static final int e1 = 2131886275;

        public static final int e2 = 2131886410;

        public static final int e3 = 2131886542;

        public static final int e4 = 2131886647;

        public static final int e5 = 2131886876;

        public static final int e6 = 2131886929;

        public static final int f = 2131886088;

        public static final int f0 = 2131886154;

        public static final int f1 = 2131886276;

        public static final int f2 = 2131886411;

        public static final int f3 = 2131886543;

        public static final int f4 = 2131886645;

        public static final int f5 = 2131886877;

        /**
         * The largest value in StringRes2; no field holds 2131886930, which lies between e6 and
         * f6.
         */
        public static final int f6 = 2131886931;

        public static final int g = 2131886099;

        public static final int g0 = 2131886159;

        public static final int g1 = 2131886277;

        public static final int g2 = 2131886416;

        public static final int g3 = 2131886544;

        public static final int g4 = 2131886646;

        public static final int g5 = 2131886878;

        public static final int h = 2131886100;

        public static final int h0 = 2131886160;

        public static final int h1 = 2131886278;

        public static final int h2 = 2131886417;

        public static final int h3 = 2131886545;

        public static final int h4 = 2131886648;

        public static final int h5 = 2131886879;

        public static final int i = 2131886101;

        public static final int i0 = 2131886161;

        public static final int i1 = 2131886279;

        public static final int i2 = 2131886418;

        public static final int i3 = 2131886546;

        public static final int i4 = 2131886649;

        public static final int i5 = 2131886880;

        public static final int j = 2131886102;

        public static final int j0 = 2131886201;

        public static final int j1 = 2131886280;

        public static final int j2 = 2131886419;

        public static final int j3 = 2131886547;

        public static final int j4 = 2131886652;

        public static final int j5 = 2131886881;

        public static final int k = 2131886103;

        public static final int k0 = 2131886202;

        public static final int k1 = 2131886286;

        public static final int k2 = 2131886420;

        public static final int k3 = 2131886548;

        public static final int k4 = 2131886650;

        public static final int k5 = 2131886882;

        public static final int l = 2131886106;

        public static final int l0 = 2131886203;

        public static final int l1 = 2131886287;

        public static final int l2 = 2131886421;

        public static final int l3 = 2131886549;

        public static final int l4 = 2131886651;

        public static final int l5 = 2131886883;

        /**
         * Smaller by one than l (2131886106), though m follows l in the name order.
         */
        public static final int m = 2131886105;

        public static final int m0 = 2131886204;

        public static final int m1 = 2131886281;

        public static final int m2 = 2131886422;

        public static final int m3 = 2131886550;

        public static final int m4 = 2131886654;

        public static final int m5 = 2131886884;

        public static final int n = 2131886110;

        public static final int n0 = 2131886205;

        public static final int n1 = 2131886282;

        public static final int n2 = 2131886423;

        public static final int n3 = 2131886551;

        public static final int n4 = 2131886655;

        public static final int n5 = 2131886885;

        public static final int o = 2131886111;

        public static final int o0 = 2131886206;

        public static final int o1 = 2131886283;

        public static final int o2 = 2131886424;

        public static final int o3 = 2131886552;

        public static final int o4 = 2131886656;

        public static final int o5 = 2131886886;

        public static final int p = 2131886112;

        public static final int p0 = 2131886207;

        public static final int p1 = 2131886284;

        public static final int p2 = 2131886425;

        public static final int p3 = 2131886553;

        public static final int p4 = 2131886659;

        public static final int p5 = 2131886887;

        public static final int q = 2131886113;

        public static final int q0 = 2131886162;

        public static final int q1 = 2131886285;

        public static final int q2 = 2131886426;

        public static final int q3 = 2131886554;

        public static final int q4 = 2131886657;

        public static final int q5 = 2131886888;

        public static final int r = 2131886114;

        public static final int r0 = 2131886163;

        public static final int r1 = 2131886288;

        public static final int r2 = 2131886427;

        public static final int r3 = 2131886555;

        public static final int r4 = 2131886658;

        public static final int r5 = 2131886889;

        public static final int s = 2131886115;

        public static final int s0 = 2131886164;

        public static final int s1 = 2131886289;

        public static final int s2 = 2131886428;

        public static final int s3 = 2131886556;

        public static final int s4 = 2131886660;

        public static final int s5 = 2131886890;

        public static final int t = 2131886116;

        public static final int t0 = 2131886168;

        public static final int t1 = 2131886290;

        public static final int t2 = 2131886431;

        public static final int t3 = 2131886557;

        public static final int t4 = 2131886661;

        public static final int t5 = 2131886891;

        public static final int u = 2131886117;

        public static final int u0 = 2131886165;

        public static final int u1 = 2131886291;

        /**
         * Higher than v2 through z2 (2131886433 to 2131886437); no field holds 2131886432.
         */
        public static final int u2 = 2131886438;

        public static final int u3 = 2131886558;

        public static final int u4 = 2131886662;

        public static final int u5 = 2131886892;

        public static final int v = 2131886118;

        public static final int v0 = 2131886166;

        public static final int v1 = 2131886292;

        public static final int v2 = 2131886433;

        public static final int v3 = 2131886559;

        public static final int v4 = 2131886663;

        public static final int v5 = 2131886893;

        public static final int w = 2131886119;

        public static final int w0 = 2131886167;

        public static final int w1 = 2131886293;

        public static final int w2 = 2131886434;

        public static final int w3 = 2131886560;

        public static final int w4 = 2131886664;

        public static final int w5 = 2131886894;

        public static final int x = 2131886120;

        public static final int x0 = 2131886169;

        public static final int x1 = 2131886294;

        public static final int x2 = 2131886435;

        public static final int x3 = 2131886561;

        public static final int x4 = 2131886665;

        public static final int x5 = 2131886895;

        public static final int y = 2131886121;

        public static final int y0 = 2131886170;

        public static final int y1 = 2131886295;

        public static final int y2 = 2131886436;

        public static final int y3 = 2131886562;

        public static final int y4 = 2131886666;

        public static final int y5 = 2131886896;

        public static final int z = 2131886122;

        public static final int z0 = 2131886171;

        public static final int z1 = 2131886296;

        public static final int z2 = 2131886437;

        public static final int z3 = 2131886563;

        public static final int z4 = 2131886667;

        public static final int z5 = 2131886897;

    }

    /**
     * Values rise in the name order a–z, then A, from 2131820547 to 2131820848, in runs: a–h are
     * consecutive, i–q are consecutive, r, s and t stand apart, u–y are consecutive, and z and A
     * close the list.
     */
    public static final class Style {
        private Style() {
        }

        public static final int A = 2131820848;

        public static final int a = 2131820547;

        public static final int b = 2131820548;

        public static final int c = 2131820549;

        public static final int d = 2131820550;

        public static final int e = 2131820551;

        public static final int f = 2131820552;

        public static final int g = 2131820553;

        public static final int h = 2131820554;

        public static final int i = 2131820565;

        public static final int j = 2131820566;

        public static final int k = 2131820567;

        public static final int l = 2131820568;

        public static final int m = 2131820569;

        public static final int n = 2131820570;

        public static final int o = 2131820571;

        public static final int p = 2131820572;

        public static final int q = 2131820573;

        /**
         * 68 above q (2131820573).
         */
        public static final int r = 2131820641;

        public static final int s = 2131820643;

        public static final int t = 2131820651;

        /**
         * 177 above t (2131820651); u through y are consecutive.
         */
        public static final int u = 2131820828;

        public static final int v = 2131820829;

        public static final int w = 2131820830;

        public static final int x = 2131820831;

        public static final int y = 2131820832;

        public static final int z = 2131820847;

    }

    /**
     * Holds two kinds of member. The int fields are small and many repeat a value. The int[]
     * fields list large numbers, each array in ascending order, with any value from 16842752 to
     * 16844359 placed ahead of values in the Layout band 2130968578 to 2130970316. Arrays with
     * identical contents, such as pe and qj, are still distinct objects, since each initializer
     * creates its own array; final fixes only the reference, and every reader of a field shares
     * the one array it names.
     */
    public static final class Styleable {
        private Styleable() {
        }

        /**
         * The int fields here are not in any band used by the other classes: they run from 0 (F,
         * H, J and others) up to 126 (F3), and values repeat freely, A1 and A4 both being 17. In
         * the Android styleable scheme, fields like these act as positions within one of the
         * arrays below, read back through a TypedArray. The names do not show which array a field
         * indexes, so check the reading code before changing a value.
         */
        public static final int A = 25;

        public static final int A0 = 1;

        public static final int A1 = 17;

        public static final int A2 = 69;

        public static final int A3 = 121;

        public static final int A4 = 17;

        public static final int A5 = 31;

        public static final int A6 = 83;

        public static final int A7 = 19;

        public static final int A8 = 71;

        public static final int A9 = 0;

        public static final int Aa = 4;

        public static final int Ab = 16;

        public static final int Ac = 34;

        public static final int Ad = 6;

        public static final int Ae = 10;

        public static final int Af = 5;

        public static final int Ag = 18;

        public static final int Ah = 22;

        public static final int Ai = 35;

        public static final int Aj = 9;

        public static final int Ak = 4;

        public static final int Al = 17;

        public static final int Am = 30;

        public static final int An = 43;

        public static final int Aq = 34;

        public static final int Ar = 18;

        public static final int B = 26;

        public static final int B0 = 2;

        public static final int B1 = 18;

        public static final int B2 = 70;

        public static final int B3 = 122;

        public static final int B4 = 18;

        public static final int B5 = 32;

        public static final int B6 = 84;

        public static final int B7 = 20;

        public static final int B8 = 72;

        public static final int B9 = 1;

        public static final int Ba = 5;

        public static final int Bb = 17;

        public static final int Bd = 7;

        public static final int Be = 11;

        public static final int Bf = 6;

        public static final int Bg = 19;

        public static final int Bh = 23;

        public static final int Bi = 36;

        public static final int Bj = 10;

        public static final int Bk = 5;

        public static final int Bl = 18;

        public static final int Bm = 31;

        public static final int Bn = 44;

        public static final int Bo = 0;

        public static final int Bp = 0;

        public static final int Bq = 35;

        public static final int Br = 19;

        public static final int C = 27;

        public static final int C0 = 3;

        public static final int C1 = 19;

        public static final int C2 = 71;

        public static final int C3 = 123;

        public static final int C4 = 19;

        public static final int C5 = 33;

        public static final int C6 = 85;

        public static final int C7 = 21;

        public static final int C8 = 73;

        public static final int Ca = 6;

        public static final int Cb = 18;

        public static final int Cc = 0;

        public static final int Cd = 8;

        public static final int Ce = 12;

        public static final int Cf = 7;

        public static final int Cg = 20;

        public static final int Ch = 24;

        public static final int Ci = 37;

        public static final int Cj = 11;

        public static final int Ck = 6;

        public static final int Cl = 19;

        public static final int Cm = 32;

        public static final int Cn = 45;

        public static final int Co = 1;

        public static final int Cp = 1;

        public static final int Cq = 36;

        public static final int Cr = 20;

        public static final int D = 28;

        public static final int D1 = 20;

        public static final int D2 = 72;

        public static final int D3 = 124;

        public static final int D4 = 20;

        public static final int D5 = 34;

        public static final int D6 = 86;

        public static final int D7 = 22;

        public static final int D8 = 74;

        public static final int D9 = 0;

        public static final int Da = 7;

        public static final int Db = 19;

        public static final int Dc = 1;

        public static final int Dd = 9;

        public static final int De = 13;

        public static final int Df = 8;

        public static final int Dg = 21;

        public static final int Dh = 25;

        public static final int Dj = 12;

        public static final int Dk = 7;

        public static final int Dl = 20;

        public static final int Dm = 33;

        public static final int Dn = 46;

        public static final int Do = 2;

        public static final int Dp = 2;

        public static final int Dq = 37;

        public static final int Dr = 21;

        public static final int E0 = 0;

        public static final int E1 = 21;

        public static final int E2 = 73;

        public static final int E3 = 125;

        public static final int E4 = 21;

        public static final int E5 = 35;

        public static final int E6 = 87;

        public static final int E7 = 23;

        public static final int E8 = 75;

        public static final int E9 = 1;

        public static final int Ea = 8;

        public static final int Eb = 20;

        public static final int Ec = 2;

        public static final int Ed = 10;

        public static final int Ee = 14;

        public static final int Ef = 9;

        public static final int Eg = 22;

        public static final int Eh = 26;

        public static final int Ei = 0;

        public static final int Ej = 13;

        public static final int Ek = 8;

        public static final int El = 21;

        public static final int Em = 34;

        public static final int Eo = 3;

        public static final int Ep = 3;

        public static final int Eq = 38;

        public static final int Er = 22;

        public static final int F = 0;

        public static final int F0 = 1;

        public static final int F1 = 22;

        public static final int F2 = 74;

        public static final int F3 = 126;

        public static final int F4 = 22;

        public static final int F5 = 36;

        public static final int F6 = 88;

        public static final int F7 = 24;

        public static final int F8 = 76;

        public static final int F9 = 2;

        public static final int Fa = 9;

        public static final int Fb = 21;

        public static final int Fd = 11;

        public static final int Fe = 15;

        public static final int Ff = 10;

        public static final int Fg = 23;

        public static final int Fh = 27;

        public static final int Fi = 1;

        public static final int Fj = 14;

        public static final int Fk = 9;

        public static final int Fl = 22;

        public static final int Fm = 35;

        public static final int Fn = 0;

        public static final int Fo = 4;

        public static final int Fp = 4;

        public static final int Fq = 39;

        public static final int Fr = 23;

        public static final int G0 = 2;

        public static final int G1 = 23;

        public static final int G2 = 75;

        public static final int G5 = 37;

        public static final int G6 = 89;

        public static final int G7 = 25;

        public static final int G8 = 77;

        public static final int G9 = 3;

        public static final int Gb = 22;

        public static final int Gc = 0;

        public static final int Gd = 12;

        public static final int Ge = 16;

        public static final int Gf = 11;

        public static final int Gg = 24;

        public static final int Gh = 28;

        public static final int Gi = 2;

        public static final int Gj = 15;

        public static final int Gk = 10;

        public static final int Gl = 23;

        public static final int Gm = 36;

        public static final int Gn = 1;

        public static final int Gp = 5;

        public static final int Gq = 40;

        public static final int Gr = 24;

        public static final int H = 0;

        public static final int H0 = 3;

        public static final int H1 = 24;

        public static final int H2 = 76;

        public static final int H3 = 0;

        public static final int H4 = 0;

        public static final int H5 = 38;

        public static final int H6 = 90;

        public static final int H7 = 26;

        public static final int H8 = 78;

        public static final int H9 = 4;

        public static final int Ha = 0;

        public static final int Hd = 13;

        public static final int He = 17;

        public static final int Hf = 12;

        public static final int Hg = 25;

        public static final int Hh = 29;

        public static final int Hi = 3;

        public static final int Hj = 16;

        public static final int Hk = 11;

        public static final int Hl = 24;

        public static final int Hm = 37;

        public static final int Hn = 2;

        public static final int Ho = 0;

        public static final int Hp = 6;

        public static final int Hq = 41;

        public static final int Hr = 25;

        public static final int I0 = 4;

        public static final int I1 = 25;

        public static final int I2 = 77;

        public static final int I3 = 1;

        public static final int I4 = 1;

        public static final int I5 = 39;

        public static final int I6 = 91;

        public static final int I7 = 27;

        public static final int I8 = 79;

        public static final int I9 = 5;

        public static final int Ia = 1;

        public static final int Ib = 0;

        public static final int Ic = 0;

        public static final int Id = 14;

        public static final int Ie = 18;

        public static final int If = 13;

        public static final int Ig = 26;

        public static final int Ih = 30;

        public static final int Ii = 4;

        public static final int Ij = 17;

        public static final int Ik = 12;

        public static final int Il = 25;

        public static final int In = 3;

        public static final int Io = 1;

        public static final int Ip = 7;

        public static final int Iq = 42;

        public static final int Ir = 26;

        public static final int J = 0;

        public static final int J0 = 5;

        public static final int J1 = 26;

        public static final int J2 = 78;

        public static final int J5 = 40;

        public static final int J6 = 92;

        public static final int J7 = 28;

        public static final int J8 = 80;

        public static final int J9 = 6;

        public static final int Ja = 2;

        public static final int Jb = 1;

        public static final int Jc = 1;

        public static final int Jd = 15;

        public static final int Je = 19;

        public static final int Jf = 14;

        public static final int Jg = 27;

        public static final int Jh = 31;

        public static final int Ji = 5;

        public static final int Jj = 18;

        public static final int Jk = 13;

        public static final int Jl = 26;

        public static final int Jm = 0;

        public static final int Jn = 4;

        public static final int Jo = 2;

        public static final int Jp = 8;

        public static final int Jq = 43;

        public static final int Jr = 27;

        public static final int K = 1;

        public static final int K0 = 6;

        public static final int K1 = 27;

        public static final int K2 = 79;

        public static final int K3 = 0;

        public static final int K4 = 0;

        public static final int K5 = 41;

        public static final int K6 = 93;

        public static final int K7 = 29;

        public static final int K8 = 81;

        public static final int Kb = 2;

        public static final int Kd = 16;

        public static final int Ke = 20;

        public static final int Kf = 15;

        public static final int Kg = 28;

        public static final int Kh = 32;

        public static final int Ki = 6;

        public static final int Kj = 19;

        public static final int Kk = 14;

        public static final int Kl = 27;

        public static final int Km = 1;

        public static final int Kn = 5;

        public static final int Ko = 3;

        public static final int Kp = 9;

        public static final int Kq = 44;

        public static final int Kr = 28;

        public static final int L = 2;

        public static final int L1 = 28;

        public static final int L2 = 80;

        public static final int L3 = 1;

        public static final int L4 = 1;

        public static final int L5 = 42;

        public static final int L6 = 94;

        public static final int L7 = 30;

        public static final int L8 = 82;

        public static final int L9 = 0;

        public static final int La = 0;

        public static final int Lb = 3;

        public static final int Lc = 0;

        public static final int Ld = 17;

        public static final int Le = 21;

        public static final int Lf = 16;

        public static final int Lg = 29;

        public static final int Lh = 33;

        public static final int Li = 7;

        public static final int Lj = 20;

        public static final int Lk = 15;

        public static final int Ll = 28;

        public static final int Lm = 2;

        public static final int Ln = 6;

        public static final int Lo = 4;

        public static final int Lp = 10;

        public static final int Lq = 45;

        public static final int Lr = 29;

        public static final int M = 3;

        public static final int M0 = 0;

        public static final int M1 = 29;

        public static final int M2 = 81;

        public static final int M3 = 2;

        public static final int M4 = 2;

        public static final int M5 = 43;

        public static final int M6 = 95;

        public static final int M7 = 31;

        public static final int M8 = 83;

        public static final int M9 = 1;

        public static final int Ma = 1;

        public static final int Mb = 4;

        public static final int Mc = 1;

        public static final int Md = 18;

        public static final int Me = 22;

        public static final int Mf = 17;

        public static final int Mg = 30;

        public static final int Mh = 34;

        public static final int Mi = 8;

        public static final int Mj = 21;

        public static final int Mk = 16;

        public static final int Ml = 29;

        public static final int Mm = 3;

        public static final int Mn = 7;

        public static final int Mo = 5;

        public static final int Mp = 11;

        public static final int Mq = 46;

        public static final int N = 4;

        public static final int N0 = 1;

        public static final int N1 = 30;

        public static final int N2 = 82;

        public static final int N3 = 3;

        public static final int N4 = 3;

        public static final int N5 = 44;

        public static final int N6 = 96;

        public static final int N7 = 32;

        public static final int N8 = 84;

        public static final int N9 = 2;

        public static final int Na = 2;

        public static final int Nb = 5;

        public static final int Nc = 2;

        public static final int Nd = 19;

        public static final int Ne = 23;

        public static final int Nf = 18;

        public static final int Ng = 31;

        public static final int Nh = 35;

        public static final int Ni = 9;

        public static final int Nj = 22;

        public static final int Nk = 17;

        public static final int Nl = 30;

        public static final int Nm = 4;

        public static final int Nn = 8;

        public static final int No = 6;

        public static final int Np = 12;

        public static final int Nq = 47;

        public static final int Nr = 0;

        public static final int O = 5;

        public static final int O0 = 2;

        public static final int O1 = 31;

        public static final int O2 = 83;

        public static final int O3 = 4;

        public static final int O4 = 4;

        public static final int O5 = 45;

        public static final int O6 = 97;

        public static final int O7 = 33;

        public static final int O8 = 85;

        public static final int O9 = 3;

        public static final int Oa = 3;

        public static final int Ob = 6;

        public static final int Oc = 3;

        public static final int Od = 20;

        public static final int Oe = 24;

        public static final int Of = 19;

        public static final int Og = 32;

        public static final int Oh = 36;

        public static final int Oi = 10;

        public static final int Oj = 23;

        public static final int Ok = 18;

        public static final int Ol = 31;

        public static final int Om = 5;

        public static final int On = 9;

        public static final int Oo = 7;

        public static final int Op = 13;

        public static final int Oq = 48;

        public static final int Or = 1;

        public static final int P0 = 3;

        public static final int P1 = 32;

        public static final int P2 = 84;

        public static final int P3 = 5;

        public static final int P5 = 46;

        public static final int P6 = 98;

        public static final int P7 = 34;

        public static final int P8 = 86;

        public static final int P9 = 4;

        public static final int Pa = 4;

        public static final int Pb = 7;

        public static final int Pc = 4;

        public static final int Pd = 21;

        public static final int Pe = 25;

        public static final int Pf = 20;

        public static final int Pg = 33;

        public static final int Ph = 37;

        public static final int Pi = 11;

        public static final int Pj = 24;

        public static final int Pk = 19;

        public static final int Pl = 32;

        public static final int Pm = 6;

        public static final int Pn = 10;

        public static final int Po = 8;

        public static final int Pp = 14;

        public static final int Pq = 49;

        public static final int Pr = 2;

        public static final int Q = 0;

        public static final int Q0 = 4;

        public static final int Q1 = 33;

        public static final int Q2 = 85;

        public static final int Q3 = 6;

        public static final int Q4 = 0;

        public static final int Q5 = 47;

        public static final int Q6 = 99;

        public static final int Q7 = 35;

        public static final int Q8 = 87;

        public static final int Q9 = 5;

        public static final int Qa = 5;

        public static final int Qb = 8;

        public static final int Qc = 5;

        public static final int Qd = 22;

        public static final int Qe = 26;

        public static final int Qf = 21;

        public static final int Qg = 34;

        public static final int Qi = 12;

        public static final int Qj = 25;

        public static final int Qk = 20;

        public static final int Ql = 33;

        public static final int Qm = 7;

        public static final int Qn = 11;

        public static final int Qo = 9;

        public static final int Qp = 15;

        public static final int Qq = 50;

        public static final int Qr = 3;

        public static final int R = 1;

        public static final int R0 = 5;

        public static final int R1 = 34;

        public static final int R2 = 86;

        public static final int R3 = 7;

        public static final int R4 = 1;

        public static final int R5 = 48;

        public static final int R6 = 100;

        public static final int R7 = 36;

        public static final int R8 = 88;

        public static final int R9 = 6;

        public static final int Ra = 6;

        public static final int Rc = 6;

        public static final int Rd = 23;

        public static final int Re = 27;

        public static final int Rf = 22;

        public static final int Rg = 35;

        public static final int Rh = 0;

        public static final int Ri = 13;

        public static final int Rj = 26;

        public static final int Rk = 21;

        public static final int Rl = 34;

        public static final int Rm = 8;

        public static final int Rn = 12;

        public static final int Ro = 10;

        public static final int Rq = 51;

        public static final int Rr = 4;

        public static final int S0 = 6;

        public static final int S1 = 35;

        public static final int S2 = 87;

        public static final int S3 = 8;

        public static final int S4 = 2;

        public static final int S5 = 49;

        public static final int S6 = 101;

        public static final int S7 = 37;

        public static final int S8 = 89;

        public static final int S9 = 7;

        public static final int Sa = 7;

        public static final int Sb = 0;

        public static final int Sc = 7;

        public static final int Sd = 24;

        public static final int Se = 28;

        public static final int Sf = 23;

        public static final int Sg = 36;

        public static final int Sh = 1;

        public static final int Si = 14;

        public static final int Sj = 27;

        public static final int Sk = 22;

        public static final int Sl = 35;

        public static final int Sm = 9;

        public static final int Sn = 13;

        public static final int So = 11;

        public static final int Sp = 0;

        public static final int Sq = 52;

        public static final int T = 0;

        public static final int T0 = 7;

        public static final int T1 = 36;

        public static final int T2 = 88;

        public static final int T3 = 9;

        public static final int T4 = 3;

        public static final int T5 = 50;

        public static final int T6 = 102;

        public static final int T7 = 38;

        public static final int T8 = 90;

        public static final int Ta = 8;

        public static final int Tb = 1;

        public static final int Tc = 8;

        public static final int Td = 25;

        public static final int Te = 29;

        public static final int Tf = 24;

        public static final int Tg = 37;

        public static final int Th = 2;

        public static final int Ti = 15;

        public static final int Tj = 28;

        public static final int Tk = 23;

        public static final int Tl = 36;

        public static final int Tm = 10;

        public static final int Tn = 14;

        public static final int To = 12;

        public static final int Tp = 1;

        public static final int Tq = 53;

        public static final int Tr = 0;

        public static final int U = 1;

        public static final int U0 = 8;

        public static final int U1 = 37;

        public static final int U2 = 89;

        public static final int U3 = 10;

        public static final int U5 = 51;

        public static final int U6 = 103;

        public static final int U7 = 39;

        public static final int U8 = 91;

        public static final int U9 = 0;

        public static final int Ub = 2;

        public static final int Uc = 9;

        public static final int Ud = 26;

        public static final int Ue = 30;

        public static final int Uf = 25;

        public static final int Ug = 38;

        public static final int Uh = 3;

        public static final int Ui = 16;

        public static final int Uj = 29;

        public static final int Uk = 24;

        public static final int Ul = 37;

        public static final int Um = 11;

        public static final int Un = 15;

        public static final int Uo = 13;

        public static final int Up = 2;

        public static final int Uq = 54;

        public static final int Ur = 1;

        public static final int V = 2;

        public static final int V0 = 9;

        public static final int V1 = 38;

        public static final int V2 = 90;

        public static final int V3 = 11;

        public static final int V4 = 0;

        public static final int V5 = 52;

        public static final int V6 = 104;

        public static final int V7 = 40;

        public static final int V8 = 92;

        public static final int V9 = 1;

        public static final int Va = 0;

        public static final int Vb = 3;

        public static final int Vc = 10;

        public static final int Vd = 27;

        public static final int Ve = 31;

        public static final int Vf = 26;

        public static final int Vg = 39;

        public static final int Vh = 4;

        public static final int Vi = 17;

        public static final int Vj = 30;

        public static final int Vk = 25;

        public static final int Vm = 12;

        public static final int Vn = 16;

        public static final int Vp = 3;

        public static final int Vq = 55;

        public static final int Vr = 2;

        public static final int W = 3;

        public static final int W0 = 10;

        public static final int W1 = 39;

        public static final int W2 = 91;

        public static final int W3 = 12;

        public static final int W4 = 1;

        public static final int W5 = 53;

        public static final int W6 = 105;

        public static final int W7 = 41;

        public static final int W8 = 93;

        public static final int W9 = 2;

        public static final int Wa = 1;

        public static final int Wb = 4;

        public static final int Wc = 11;

        public static final int Wd = 28;

        public static final int We = 32;

        public static final int Wf = 27;

        public static final int Wg = 40;

        public static final int Wh = 5;

        public static final int Wi = 18;

        public static final int Wj = 31;

        public static final int Wk = 26;

        public static final int Wl = 0;

        public static final int Wm = 13;

        public static final int Wn = 17;

        public static final int Wo = 0;

        public static final int Wp = 4;

        public static final int Wq = 56;

        public static final int X = 4;

        public static final int X0 = 11;

        public static final int X1 = 40;

        public static final int X2 = 92;

        public static final int X3 = 13;

        public static final int X4 = 2;

        public static final int X5 = 54;

        public static final int X6 = 106;

        public static final int X7 = 42;

        public static final int X8 = 94;

        public static final int X9 = 3;

        public static final int Xa = 2;

        public static final int Xb = 5;

        public static final int Xd = 29;

        public static final int Xe = 33;

        public static final int Xf = 28;

        public static final int Xg = 41;

        public static final int Xh = 6;

        public static final int Xi = 19;

        public static final int Xj = 32;

        public static final int Xk = 27;

        public static final int Xl = 1;

        public static final int Xm = 14;

        public static final int Xn = 18;

        public static final int Xo = 1;

        public static final int Xp = 5;

        public static final int Xq = 57;

        public static final int Xr = 0;

        public static final int Y = 5;

        public static final int Y0 = 12;

        public static final int Y1 = 41;

        public static final int Y2 = 93;

        public static final int Y3 = 14;

        public static final int Y4 = 3;

        public static final int Y5 = 55;

        public static final int Y6 = 107;

        public static final int Y7 = 43;

        public static final int Y8 = 95;

        public static final int Y9 = 4;

        public static final int Ya = 3;

        public static final int Yb = 6;

        public static final int Yc = 0;

        public static final int Yd = 30;

        public static final int Ye = 34;

        public static final int Yf = 29;

        public static final int Yg = 42;

        public static final int Yh = 7;

        public static final int Yi = 20;

        public static final int Yj = 33;

        public static final int Yk = 28;

        public static final int Yl = 2;

        public static final int Ym = 15;

        public static final int Yn = 19;

        public static final int Yo = 2;

        public static final int Yp = 6;

        public static final int Yq = 58;

        public static final int Yr = 1;

        public static final int Z = 6;

        public static final int Z0 = 13;

        public static final int Z1 = 42;

        public static final int Z2 = 94;

        public static final int Z3 = 15;

        public static final int Z4 = 4;

        public static final int Z5 = 56;

        public static final int Z6 = 108;

        public static final int Z7 = 44;

        public static final int Z8 = 96;

        public static final int Z9 = 5;

        public static final int Zb = 7;

        public static final int Zd = 31;

        public static final int Ze = 35;

        public static final int Zf = 30;

        public static final int Zg = 43;

        public static final int Zh = 8;

        public static final int Zi = 21;

        public static final int Zj = 34;

        public static final int Zk = 29;

        public static final int Zl = 3;

        public static final int Zm = 16;

        public static final int Zn = 20;

        public static final int Zp = 7;

        public static final int Zq = 59;

        public static final int Zr = 2;

        public static final int a0 = 7;

        public static final int a1 = 14;

        public static final int a2 = 43;

        public static final int a3 = 95;

        public static final int a4 = 16;

        public static final int a5 = 5;

        public static final int a6 = 57;

        public static final int a7 = 109;

        public static final int a8 = 45;

        public static final int a9 = 97;

        public static final int aa = 6;

        public static final int ab = 0;

        public static final int ac = 8;

        public static final int ad = 0;

        public static final int ae = 32;

        public static final int af = 36;

        public static final int ag = 31;

        public static final int ah = 44;

        public static final int ai = 9;

        public static final int aj = 22;

        public static final int ak = 35;

        public static final int al = 30;

        public static final int am = 4;

        public static final int an = 17;

        public static final int ao = 21;

        public static final int ap = 0;

        public static final int aq = 8;

        public static final int ar = 60;

        public static final int b = 0;

        public static final int b1 = 15;

        public static final int b2 = 44;

        public static final int b3 = 96;

        public static final int b4 = 17;

        public static final int b5 = 6;

        public static final int b6 = 58;

        public static final int b7 = 110;

        public static final int b8 = 46;

        public static final int b9 = 98;

        public static final int ba = 7;

        public static final int bb = 1;

        public static final int bc = 9;

        public static final int be = 33;

        public static final int bf = 37;

        public static final int bg = 32;

        public static final int bh = 45;

        public static final int bi = 10;

        public static final int bj = 23;

        public static final int bk = 36;

        public static final int bl = 31;

        public static final int bm = 5;

        public static final int bn = 18;

        public static final int bo = 22;

        public static final int bp = 1;

        public static final int bq = 9;

        public static final int br = 61;

        public static final int c = 1;

        public static final int c0 = 0;

        public static final int c1 = 16;

        public static final int c2 = 45;

        public static final int c3 = 97;

        public static final int c4 = 18;

        public static final int c5 = 7;

        public static final int c6 = 59;

        public static final int c7 = 111;

        public static final int c8 = 47;

        public static final int c9 = 99;

        public static final int ca = 8;

        public static final int cc = 10;

        public static final int cd = 0;

        public static final int ce = 34;

        public static final int cf = 38;

        public static final int cg = 33;

        public static final int ch = 46;

        public static final int ci = 11;

        public static final int cj = 24;

        public static final int ck = 37;

        public static final int cl = 32;

        public static final int cm = 6;

        public static final int cn = 19;

        public static final int co = 23;

        public static final int cp = 2;

        public static final int cq = 10;

        public static final int cr = 62;

        public static final int d = 2;

        public static final int d0 = 1;

        public static final int d1 = 17;

        public static final int d2 = 46;

        public static final int d3 = 98;

        public static final int d4 = 19;

        public static final int d5 = 8;

        public static final int d6 = 60;

        public static final int d7 = 112;

        public static final int d8 = 48;

        public static final int d9 = 100;

        public static final int da = 9;

        public static final int db = 0;

        public static final int dc = 11;

        public static final int dd = 1;

        public static final int de = 35;

        public static final int df = 39;

        public static final int dg = 34;

        public static final int di = 12;

        public static final int dj = 25;

        public static final int dk = 38;

        public static final int dl = 33;

        public static final int dm = 7;

        public static final int dn = 20;

        public static final int doValue = 24;

        public static final int dp = 3;

        public static final int dq = 11;

        public static final int dr = 63;

        public static final int e = 3;

        public static final int e0 = 2;

        public static final int e1 = 18;

        public static final int e2 = 47;

        public static final int e3 = 99;

        public static final int e4 = 20;

        public static final int e5 = 9;

        public static final int e6 = 61;

        public static final int e7 = 113;

        public static final int e8 = 49;

        public static final int e9 = 101;

        public static final int ea = 10;

        public static final int eb = 1;

        public static final int ec = 12;

        public static final int ed = 2;

        public static final int ee = 36;

        public static final int ef = 40;

        public static final int eg = 35;

        public static final int eh = 0;

        public static final int ei = 13;

        public static final int ej = 26;

        public static final int ek = 39;

        public static final int el = 34;

        public static final int em = 8;

        public static final int en = 21;

        public static final int eo = 25;

        public static final int ep = 4;

        public static final int eq = 12;

        public static final int er = 64;

        public static final int f = 4;

        public static final int f0 = 3;

        public static final int f1 = 19;

        public static final int f2 = 48;

        public static final int f3 = 100;

        public static final int f4 = 21;

        public static final int f5 = 10;

        public static final int f6 = 62;

        public static final int f7 = 114;

        public static final int f8 = 50;

        public static final int f9 = 102;

        public static final int fa = 11;

        public static final int fb = 2;

        public static final int fc = 13;

        public static final int fd = 3;

        public static final int fe = 37;

        public static final int ff = 41;

        public static final int fg = 36;

        public static final int fh = 1;

        public static final int fi = 14;

        public static final int fj = 27;

        public static final int fk = 40;

        public static final int fl = 35;

        public static final int fm = 9;

        public static final int fn = 22;

        public static final int fo = 26;

        public static final int fp = 5;

        public static final int fq = 13;

        public static final int fr = 65;

        public static final int g = 5;

        public static final int g0 = 4;

        public static final int g1 = 20;

        public static final int g2 = 49;

        public static final int g3 = 101;

        public static final int g5 = 11;

        public static final int g6 = 63;

        public static final int g8 = 51;

        public static final int g9 = 103;

        public static final int ga = 12;

        public static final int gb = 3;

        public static final int gc = 14;

        public static final int gd = 4;

        public static final int ge = 38;

        public static final int gf = 42;

        public static final int gg = 37;

        public static final int gh = 2;

        public static final int gi = 15;

        public static final int gj = 28;

        public static final int gk = 41;

        public static final int gl = 36;

        public static final int gm = 10;

        public static final int gn = 23;

        public static final int go = 27;

        public static final int gp = 6;

        public static final int gq = 14;

        public static final int gr = 66;

        public static final int h = 6;

        public static final int h0 = 5;

        public static final int h1 = 21;

        public static final int h2 = 50;

        public static final int h3 = 102;

        public static final int h4 = 0;

        public static final int h5 = 12;

        public static final int h6 = 64;

        public static final int h7 = 0;

        public static final int h8 = 52;

        public static final int h9 = 104;

        public static final int ha = 13;

        public static final int hb = 4;

        public static final int hc = 15;

        public static final int hd = 5;

        public static final int he = 39;

        public static final int hf = 43;

        public static final int hh = 3;

        public static final int hi = 16;

        public static final int hj = 29;

        public static final int hk = 42;

        public static final int hl = 37;

        public static final int hm = 11;

        public static final int hn = 24;

        public static final int ho = 28;

        public static final int hp = 7;

        public static final int hq = 15;

        public static final int i = 7;

        public static final int i0 = 6;

        public static final int i2 = 51;

        public static final int i3 = 103;

        public static final int i5 = 13;

        public static final int i6 = 65;

        public static final int i7 = 1;

        public static final int i8 = 53;

        public static final int i9 = 105;

        public static final int ia = 14;

        public static final int ib = 5;

        public static final int ic = 16;

        public static final int id = 6;

        public static final int ie = 40;

        public static final int ifValue = 44;

        public static final int ig = 0;

        public static final int ih = 4;

        public static final int ii = 17;

        public static final int ij = 30;

        public static final int ik = 43;

        public static final int im = 12;

        public static final int in = 25;

        public static final int io = 29;

        public static final int ip = 8;

        public static final int iq = 16;

        public static final int ir = 0;

        public static final int j = 8;

        public static final int j0 = 7;

        public static final int j1 = 0;

        public static final int j2 = 52;

        public static final int j3 = 104;

        public static final int j4 = 0;

        public static final int j5 = 14;

        public static final int j6 = 66;

        public static final int j7 = 2;

        public static final int j8 = 54;

        public static final int j9 = 106;

        public static final int ja = 15;

        public static final int jc = 17;

        public static final int jd = 7;

        public static final int je = 41;

        public static final int jf = 45;

        public static final int jg = 1;

        public static final int jh = 5;

        public static final int ji = 18;

        public static final int jj = 31;

        public static final int jk = 44;

        public static final int jl = 0;

        public static final int jm = 13;

        public static final int jn = 26;

        public static final int jo = 30;

        public static final int jp = 9;

        public static final int jq = 17;

        public static final int jr = 1;

        public static final int k = 9;

        public static final int k1 = 1;

        public static final int k2 = 53;

        public static final int k3 = 105;

        public static final int k4 = 1;

        public static final int k5 = 15;

        public static final int k6 = 67;

        public static final int k7 = 3;

        public static final int k8 = 55;

        public static final int k9 = 107;

        public static final int ka = 16;

        public static final int kb = 0;

        public static final int kc = 18;

        public static final int kd = 8;

        public static final int ke = 42;

        public static final int kf = 46;

        public static final int kg = 2;

        public static final int kh = 6;

        public static final int ki = 19;

        public static final int kj = 32;

        public static final int kk = 45;

        public static final int kl = 1;

        public static final int km = 14;

        public static final int kn = 27;

        public static final int ko = 31;

        public static final int kp = 10;

        public static final int kq = 18;

        public static final int kr = 2;

        public static final int l = 10;

        public static final int l0 = 0;

        public static final int l1 = 2;

        public static final int l2 = 54;

        public static final int l3 = 106;

        public static final int l4 = 2;

        public static final int l5 = 16;

        public static final int l6 = 68;

        public static final int l7 = 4;

        public static final int l8 = 56;

        public static final int l9 = 108;

        public static final int lb = 1;

        public static final int lc = 19;

        public static final int ld = 9;

        public static final int le = 43;

        public static final int lf = 47;

        public static final int lg = 3;

        public static final int lh = 7;

        public static final int li = 20;

        public static final int lj = 33;

        public static final int lk = 46;

        public static final int ll = 2;

        public static final int lm = 15;

        public static final int ln = 28;

        public static final int lo = 32;

        public static final int lp = 11;

        public static final int lq = 19;

        public static final int lr = 3;

        public static final int m = 11;

        public static final int m0 = 1;

        public static final int m1 = 3;

        public static final int m2 = 55;

        public static final int m3 = 107;

        public static final int m4 = 3;

        public static final int m5 = 17;

        public static final int m6 = 69;

        public static final int m7 = 5;

        public static final int m8 = 57;

        public static final int m9 = 109;

        public static final int ma = 0;

        public static final int mb = 2;

        public static final int mc = 20;

        public static final int md = 10;

        public static final int me = 44;

        public static final int mf = 48;

        public static final int mg = 4;

        public static final int mh = 8;

        public static final int mi = 21;

        public static final int mj = 34;

        public static final int mk = 47;

        public static final int ml = 3;

        public static final int mm = 16;

        public static final int mn = 29;

        public static final int mo = 33;

        public static final int mp = 12;

        public static final int mq = 20;

        public static final int mr = 4;

        public static final int n = 12;

        public static final int n0 = 2;

        public static final int n1 = 4;

        public static final int n2 = 56;

        public static final int n3 = 108;

        public static final int n4 = 4;

        public static final int n5 = 18;

        public static final int n6 = 70;

        public static final int n7 = 6;

        public static final int n8 = 58;

        public static final int n9 = 110;

        public static final int nb = 3;

        public static final int nc = 21;

        public static final int nd = 11;

        public static final int ne = 45;

        public static final int nf = 49;

        public static final int ng = 5;

        public static final int nh = 9;

        public static final int ni = 22;

        public static final int nj = 35;

        public static final int nk = 48;

        public static final int nl = 4;

        public static final int nm = 17;

        public static final int nn = 30;

        public static final int no = 34;

        public static final int np = 13;

        public static final int nq = 21;

        public static final int nr = 5;

        public static final int o = 13;

        public static final int o0 = 3;

        public static final int o1 = 5;

        public static final int o2 = 57;

        public static final int o3 = 109;

        public static final int o4 = 5;

        public static final int o5 = 19;

        public static final int o6 = 71;

        public static final int o7 = 7;

        public static final int o8 = 59;

        public static final int o9 = 111;

        public static final int oa = 0;

        public static final int ob = 4;

        public static final int oc = 22;

        public static final int od = 12;

        public static final int oe = 46;

        public static final int of = 50;

        public static final int og = 6;

        public static final int oh = 10;

        public static final int oi = 23;

        public static final int oj = 36;

        public static final int ok = 49;

        public static final int ol = 5;

        public static final int om = 18;

        public static final int on = 31;

        public static final int oo = 35;

        public static final int op = 14;

        public static final int oq = 22;

        public static final int or = 6;

        public static final int p = 14;

        public static final int p1 = 6;

        public static final int p2 = 58;

        public static final int p3 = 110;

        public static final int p4 = 6;

        public static final int p5 = 20;

        public static final int p6 = 72;

        public static final int p7 = 8;

        public static final int p8 = 60;

        public static final int p9 = 112;

        public static final int pa = 1;

        public static final int pb = 5;

        public static final int pc = 23;

        public static final int pd = 13;

        public static final int pf = 51;

        public static final int pg = 7;

        public static final int ph = 11;

        public static final int pi = 24;

        public static final int pj = 37;

        public static final int pk = 50;

        public static final int pl = 6;

        public static final int pm = 19;

        public static final int pn = 32;

        public static final int po = 36;

        public static final int pp = 15;

        public static final int pq = 23;

        public static final int pr = 7;

        public static final int q = 15;

        public static final int q0 = 0;

        public static final int q1 = 7;

        public static final int q2 = 59;

        public static final int q3 = 111;

        public static final int q4 = 7;

        public static final int q5 = 21;

        public static final int q6 = 73;

        public static final int q7 = 9;

        public static final int q8 = 61;

        public static final int q9 = 113;

        public static final int qa = 2;

        public static final int qb = 6;

        public static final int qc = 24;

        public static final int qd = 14;

        public static final int qe = 0;

        public static final int qf = 52;

        public static final int qg = 8;

        public static final int qh = 12;

        public static final int qi = 25;

        public static final int qk = 51;

        public static final int ql = 7;

        public static final int qm = 20;

        public static final int qn = 33;

        public static final int qo = 37;

        public static final int qp = 16;

        public static final int qq = 24;

        public static final int qr = 8;

        public static final int r = 16;

        public static final int r0 = 1;

        public static final int r1 = 8;

        public static final int r2 = 60;

        public static final int r3 = 112;

        public static final int r4 = 8;

        public static final int r5 = 22;

        public static final int r6 = 74;

        public static final int r7 = 10;

        public static final int r8 = 62;

        public static final int r9 = 114;

        public static final int ra = 3;

        public static final int rb = 7;

        public static final int rc = 25;

        public static final int rd = 15;

        public static final int re = 1;

        public static final int rf = 53;

        public static final int rg = 9;

        public static final int rh = 13;

        public static final int ri = 26;

        public static final int rj = 0;

        public static final int rk = 52;

        public static final int rl = 8;

        public static final int rm = 21;

        public static final int rn = 34;

        public static final int rp = 17;

        public static final int rq = 25;

        public static final int rr = 9;

        public static final int s = 17;

        public static final int s0 = 2;

        public static final int s1 = 9;

        public static final int s2 = 61;

        public static final int s3 = 113;

        public static final int s4 = 9;

        public static final int s5 = 23;

        public static final int s6 = 75;

        public static final int s7 = 11;

        public static final int s8 = 63;

        public static final int s9 = 115;

        public static final int sa = 4;

        public static final int sb = 8;

        public static final int sc = 26;

        public static final int sd = 16;

        public static final int se = 2;

        public static final int sf = 54;

        public static final int sg = 10;

        public static final int sh = 14;

        public static final int si = 27;

        public static final int sj = 1;

        public static final int sk = 53;

        public static final int sl = 9;

        public static final int sm = 22;

        public static final int sn = 35;

        public static final int so = 0;

        public static final int sp = 18;

        public static final int sq = 26;

        public static final int sr = 10;

        public static final int t = 18;

        public static final int t1 = 10;

        public static final int t2 = 62;

        public static final int t3 = 114;

        public static final int t4 = 10;

        public static final int t5 = 24;

        public static final int t6 = 76;

        public static final int t7 = 12;

        public static final int t8 = 64;

        public static final int t9 = 116;

        public static final int ta = 5;

        public static final int tb = 9;

        public static final int tc = 27;

        public static final int te = 3;

        public static final int tf = 55;

        public static final int tg = 11;

        public static final int th = 15;

        public static final int ti = 28;

        public static final int tj = 2;

        public static final int tk = 54;

        public static final int tl = 10;

        public static final int tm = 23;

        public static final int tn = 36;

        public static final int to = 1;

        public static final int tp = 19;

        public static final int tq = 27;

        public static final int tr = 11;

        public static final int u = 19;

        public static final int u0 = 0;

        public static final int u1 = 11;

        public static final int u2 = 63;

        public static final int u3 = 115;

        public static final int u4 = 11;

        public static final int u5 = 25;

        public static final int u6 = 77;

        public static final int u7 = 13;

        public static final int u8 = 65;

        public static final int u9 = 117;

        public static final int ua = 6;

        public static final int ub = 10;

        public static final int uc = 28;

        public static final int ud = 0;

        public static final int ue = 4;

        public static final int ug = 12;

        public static final int uh = 16;

        public static final int ui = 29;

        public static final int uj = 3;

        public static final int uk = 55;

        public static final int ul = 11;

        public static final int um = 24;

        public static final int un = 37;

        public static final int uo = 2;

        public static final int up = 20;

        public static final int uq = 28;

        public static final int ur = 12;

        public static final int v = 20;

        public static final int v0 = 1;

        public static final int v1 = 12;

        public static final int v2 = 64;

        public static final int v3 = 116;

        public static final int v4 = 12;

        public static final int v5 = 26;

        public static final int v6 = 78;

        public static final int v7 = 14;

        public static final int v8 = 66;

        public static final int v9 = 118;

        public static final int vb = 11;

        public static final int vc = 29;

        public static final int vd = 1;

        public static final int ve = 5;

        public static final int vf = 0;

        public static final int vg = 13;

        public static final int vh = 17;

        public static final int vi = 30;

        public static final int vj = 4;

        public static final int vl = 12;

        public static final int vm = 25;

        public static final int vn = 38;

        public static final int vo = 3;

        public static final int vp = 21;

        public static final int vq = 29;

        public static final int vr = 13;

        public static final int w = 21;

        public static final int w0 = 2;

        public static final int w1 = 13;

        public static final int w2 = 65;

        public static final int w3 = 117;

        public static final int w4 = 13;

        public static final int w5 = 27;

        public static final int w6 = 79;

        public static final int w7 = 15;

        public static final int w8 = 67;

        public static final int w9 = 119;

        public static final int wa = 0;

        public static final int wb = 12;

        public static final int wc = 30;

        public static final int wd = 2;

        public static final int we = 6;

        public static final int wf = 1;

        public static final int wg = 14;

        public static final int wh = 18;

        public static final int wi = 31;

        public static final int wj = 5;

        public static final int wk = 0;

        public static final int wl = 13;

        public static final int wm = 26;

        public static final int wn = 39;

        public static final int wo = 4;

        public static final int wp = 22;

        public static final int wq = 30;

        public static final int wr = 14;

        public static final int x = 22;

        public static final int x0 = 3;

        public static final int x1 = 14;

        public static final int x2 = 66;

        public static final int x3 = 118;

        public static final int x4 = 14;

        public static final int x5 = 28;

        public static final int x6 = 80;

        public static final int x7 = 16;

        public static final int x8 = 68;

        public static final int x9 = 120;

        public static final int xa = 1;

        public static final int xb = 13;

        public static final int xc = 31;

        public static final int xd = 3;

        public static final int xe = 7;

        public static final int xf = 2;

        public static final int xg = 15;

        public static final int xh = 19;

        public static final int xi = 32;

        public static final int xj = 6;

        public static final int xk = 1;

        public static final int xl = 14;

        public static final int xm = 27;

        public static final int xn = 40;

        public static final int xo = 5;

        public static final int xp = 23;

        public static final int xq = 31;

        public static final int xr = 15;

        public static final int y = 23;

        public static final int y1 = 15;

        public static final int y2 = 67;

        public static final int y3 = 119;

        public static final int y4 = 15;

        public static final int y5 = 29;

        public static final int y6 = 81;

        public static final int y7 = 17;

        public static final int y8 = 69;

        public static final int y9 = 121;

        public static final int ya = 2;

        public static final int yb = 14;

        public static final int yc = 32;

        public static final int yd = 4;

        public static final int ye = 8;

        public static final int yf = 3;

        public static final int yg = 16;

        public static final int yh = 20;

        public static final int yi = 33;

        public static final int yj = 7;

        public static final int yk = 2;

        public static final int yl = 15;

        public static final int ym = 28;

        public static final int yn = 41;

        public static final int yo = 6;

        public static final int yp = 24;

        public static final int yq = 32;

        public static final int yr = 16;

        public static final int z = 24;

        public static final int z0 = 0;

        public static final int z1 = 16;

        public static final int z2 = 68;

        public static final int z3 = 120;

        public static final int z4 = 16;

        public static final int z5 = 30;

        public static final int z6 = 82;

        public static final int z7 = 18;

        public static final int z8 = 70;

        public static final int za = 3;

        public static final int zb = 15;

        public static final int zc = 33;

        public static final int zd = 5;

        public static final int ze = 9;

        public static final int zf = 4;

        public static final int zg = 17;

        public static final int zh = 21;

        public static final int zi = 34;

        public static final int zj = 8;

        public static final int zk = 3;

        public static final int zl = 16;

        public static final int zm = 29;

        public static final int zn = 42;

        public static final int zo = 7;

        public static final int zp = 25;

        public static final int zq = 33;

        public static final int zr = 17;

        /**
         * 29 elements, every one equal to a Layout field: X, Y, Z, T0 through Y0, f1, j1, k1, v1,
         * b2, c2, g2, h2, i2, n2, t2, L3, U3, k4, o4, p4, d6, g6, X6 and h7, in that order. It has
         * no value below the Layout band.
         */
        public static final int[] a = new int[]{2130968644, 2130968651, 2130968652, 2130968935, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130968996, 2130969020, 2130969022, 2130969063, 2130969210, 2130969217, 2130969223, 2130969224, 2130969228, 2130969245, 2130969276, 2130969410, 2130969602, 2130969710, 2130969720, 2130969721, 2130970005, 2130970009, 2130970143, 2130970157};

        /**
         * Single element 16842931, below the Layout band. The same number opens Ua, C9 and Rb.
         */
        public static final int[] E = new int[]{16842931};

        /**
         * Single element 16843071. The same value also occurs inside U4, g7 and Rp.
         */
        public static final int[] G = new int[]{16843071};

        /**
         * Six elements, all Layout values: X, Y, A0, b2, g6 and h7. Five of them also occur in a;
         * A0 (2130968866) does not.
         */
        public static final int[] I = new int[]{2130968644, 2130968651, 2130968866, 2130969210, 2130970009, 2130970157};

        /**
         * Two elements, equal to Layout.y1 (2130969101) and Layout.o2 (2130969256).
         */
        public static final int[] P = new int[]{2130969101, 2130969256};

        /**
         * Eight elements: 16842994, then 2130968750, which no field holds, then Layout.s0, C3, D3,
         * R3, N5 and O5. The leading 16842994 also appears in Vo and Wr.
         */
        public static final int[] S = new int[]{16842994, 2130968750, 2130968751, 2130969393, 2130969394, 2130969592, 2130969940, 2130969944};

        /**
         * Eight elements: 16842964, 16843919 and 16844096, then Layout.v1 and Layout.z1, then
         * 2130969380, 2130969381 and 2130969995, which match no field in this file.
         */
        public static final int[] b0 = new int[]{16842964, 16843919, 16844096, 2130969063, 2130969102, 2130969380, 2130969381, 2130969995};

        /**
         * Layout.X5 and Layout.Y5 (2130969989, 2130969990), followed by 2130969992 and 2130969993,
         * which no field holds; 2130969991 is not included.
         */
        public static final int[] k0 = new int[]{2130969989, 2130969990, 2130969992, 2130969993};

        /**
         * 2130969376, which no field holds, then Layout.y3 and Layout.z3. The adjacent 2130969375
         * (Layout.x3) is not included.
         */
        public static final int[] p0 = new int[]{2130969376, 2130969377, 2130969378};

        /**
         * 16843033, followed by Layout.U5, V6 and W6 (2130969975, 2130970141, 2130970142).
         */
        public static final int[] t0 = new int[]{16843033, 2130969975, 2130970141, 2130970142};

        /**
         * 16843074, followed by Layout.S6, T6 and U6, the three consecutive values 2130970136 to
         * 2130970138. 16843074 is also in Go.
         */
        public static final int[] y0 = new int[]{16843074, 2130970136, 2130970137, 2130970138};

        /**
         * Seven elements, all below the Layout band: 16842804, the consecutive 16843117 to
         * 16843120, then 16843666 and 16843667. Its first value also opens L0.
         */
        public static final int[] D0 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};

        /**
         * 22 elements: 16842804; Layout.S through W (2130968637 to 2130968641); 2130969042 to
         * 2130969050 without 2130969046 (Layout.o1); then 2130969067, 2130969135, Layout.O1,
         * 2130969176, 2130969305, 2130969384, Layout.C6 and 2130970110. The values given only by
         * number match no field. The four values 2130969167, 2130969176, 2130970055 and 2130970110
         * also end Ap.
         */
        public static final int[] L0 = new int[]{16842804, 2130968637, 2130968638, 2130968639, 2130968640, 2130968641, 2130969042, 2130969043, 2130969044, 2130969045, 2130969047, 2130969048, 2130969049, 2130969050, 2130969067, 2130969135, 2130969167, 2130969176, 2130969305, 2130969384, 2130970055, 2130970110};

        /**
         * After 16842839 and 16842926 it lists Layout.a through m, then Layout.o through E. Within
         * that second run sit 2130968596 and 2130968607, which no field holds, and Layout.n
         * (2130968591) is left out. It continues with many Layout values and some that match no
         * field, and it ends with Layout.t7 through C7, the ten largest Layout values, 2130970307
         * to 2130970316.
         */
        public static final int[] i1 = new int[]{16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968614, 2130968615, 2130968616, 2130968617, 2130968618, 2130968636, 2130968718, 2130968743, 2130968744, 2130968745, 2130968746, 2130968747, 2130968752, 2130968753, 2130968780, 2130968790, 2130968879, 2130968880, 2130968881, 2130968883, 2130968884, 2130968885, 2130968886, 2130968910, 2130968912, 2130968922, 2130968950, 2130969014, 2130969015, 2130969016, 2130969024, 2130969029, 2130969054, 2130969055, 2130969060, 2130969061, 2130969062, 2130969223, 2130969239, 2130969389, 2130969390, 2130969391, 2130969392, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969400, 2130969401, 2130969402, 2130969403, 2130969671, 2130969672, 2130969673, 2130969709, 2130969711, 2130969769, 2130969772, 2130969773, 2130969774, 2130969843, 2130969844, 2130969845, 2130969846, 2130969965, 2130969966, 2130970020, 2130970078, 2130970080, 2130970081, 2130970082, 2130970084, 2130970085, 2130970086, 2130970087, 2130970098, 2130970099, 2130970195, 2130970196, 2130970198, 2130970199, 2130970258, 2130970307, 2130970308, 2130970309, 2130970310, 2130970311, 2130970312, 2130970313, 2130970314, 2130970315, 2130970316};

        /**
         * 16843072, which also occurs in U4, g7 and hr, followed by 2130969269, which no field
         * holds.
         */
        public static final int[] G3 = new int[]{16843072, 2130969269};

        /**
         * 22 elements: 16843039, 16843040 and 16843840; Layout.a0; 2130968701 to 2130968704;
         * Layout.e0; Layout.g0; 2130968708; Layout.h0; then ten values from 2130969202 to
         * 2130969875. None of the values given only by number is held by a field; the last two,
         * 2130969872 and 2130969875, also appear in T9, Rb and Rp.
         */
        public static final int[] J3 = new int[]{16843039, 16843040, 16843840, 2130968653, 2130968701, 2130968702, 2130968703, 2130968704, 2130968705, 2130968707, 2130968708, 2130968709, 2130969202, 2130969437, 2130969438, 2130969439, 2130969662, 2130969664, 2130969665, 2130969668, 2130969872, 2130969875};

        /**
         * Single element 2130968620, equal to Layout.M.
         */
        public static final int[] g4 = new int[]{2130968620};

        /**
         * 23 elements, all in the Layout band: Layout.D0 and E0, 2130968872, Layout.Z0, Layout.A1
         * through G1 (2130969104 to 2130969110), then 2130969111, 2130969118, 2130969184,
         * 2130969487, Layout.y4, z4, a6 and X6, 2130970145, Layout.Y6, 2130970154 and Layout.i7.
         * The values given only by number match no field.
         */
        public static final int[] i4 = new int[]{2130968870, 2130968871, 2130968872, 2130968948, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969118, 2130969184, 2130969487, 2130969837, 2130969839, 2130969996, 2130970143, 2130970145, 2130970146, 2130970154, 2130970194};

        /**
         * Layout.C2 and Layout.D2, the consecutive values 2130969314 and 2130969315.
         */
        public static final int[] G4 = new int[]{2130969314, 2130969315};

        /**
         * 16843173, 16843551 and 16844359, then Layout.N and 2130969298, which matches no field.
         * 16844359 is the largest value below the Layout band in any array here.
         */
        public static final int[] J4 = new int[]{16843173, 16843551, 16844359, 2130968621, 2130969298};

        /**
         * 16843015, then 2130968748, which no field holds, then Layout.v0 and Layout.w0.
         */
        public static final int[] P4 = new int[]{16843015, 2130968748, 2130968754, 2130968755};

        /**
         * Starts with 25 values below the Layout band, then continues with long runs inside it,
         * among them 2130969146 to 2130969164 without 2130969159, and most of 2130969316 to
         * 2130969379. Only some run values equal Layout fields: 2130969318 is Layout.E2, while
         * 2130969316 matches no field. It overlaps heavily with g7 but is not the same list: U4
         * holds 2130969308, 2130969334, 2130969357 and 2130969375, which g7 lacks.
         */
        public static final int[] U4 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968696, 2130968697, 2130968698, 2130968776, 2130968839, 2130968840, 2130968841, 2130968842, 2130968843, 2130968927, 2130968930, 2130968931, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969205, 2130969308, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969374, 2130969375, 2130969379};

        /**
         * Shares its first value 16842948 and most of its runs with U4. Entries found here but not
         * in U4 include 16842960, 16843189, the block 16843551 to 16843560, 2130968624 and
         * 2130968626, and its last eight values, from 2130969572 to 2130970221. It leaves out
         * 2130969334, 2130969357 and 2130969375, which U4 contains.
         */
        public static final int[] g7 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968624, 2130968626, 2130968696, 2130968697, 2130968698, 2130968776, 2130968926, 2130968930, 2130968931, 2130969013, 2130969041, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969205, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969358, 2130969359, 2130969360, 2130969361, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969374, 2130969379, 2130969572, 2130969573, 2130969679, 2130969686, 2130969705, 2130969764, 2130970219, 2130970221};

        /**
         * Layout.w2 (2130969297) and Layout.Z5 (2130969994).
         */
        public static final int[] z9 = new int[]{2130969297, 2130969994};

        /**
         * 16842931, then Layout.z2, A2 and B2 (2130969311 to 2130969313), then Layout.m3, v3 and
         * w3.
         */
        public static final int[] C9 = new int[]{16842931, 2130969311, 2130969312, 2130969313, 2130969362, 2130969372, 2130969373};

        /**
         * Eight elements, each a Layout value: P, Q, c0, F0, o1, Y1, Q5 and O6. It has no value
         * below the Layout band.
         */
        public static final int[] K9 = new int[]{2130968631, 2130968632, 2130968688, 2130968878, 2130969046, 2130969187, 2130969964, 2130970123};

        /**
         * 17 elements: 16842766, Layout.a0, b0, i0 and v1, 2130969079, 2130969124, Layout.H1,
         * 2130969216, 2130969227, 2130969486, Layout.n4 and x4, 2130969872, 2130969875, 2130969937
         * and Layout.r7. The values given only by number match no field; the pair 2130969872 and
         * 2130969875 also appears in J3, Rb and Rp.
         */
        public static final int[] T9 = new int[]{16842766, 2130968653, 2130968654, 2130968717, 2130969063, 2130969079, 2130969124, 2130969125, 2130969216, 2130969227, 2130969486, 2130969716, 2130969797, 2130969872, 2130969875, 2130969937, 2130970252};

        /**
         * Single element 2130968699, equal to Layout.d0.
         */
        public static final int[] la = new int[]{2130968699};

        /**
         * Layout.P1 through U1, six consecutive values from 2130969168 to 2130969173, then
         * 2130969174, which no field holds; Layout.V1 is 2130969175 and is not included.
         */
        public static final int[] na = new int[]{2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174};

        /**
         * Five values from 16844082 to 16844144, then Layout.N1, Layout.V1, 2130969176, Layout.W1
         * and 2130970226. 2130969176 also appears in L0 and Ap; it and 2130970226 match no field.
         */
        public static final int[] va = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969166, 2130969175, 2130969176, 2130969177, 2130970226};

        /**
         * 16843017 and 16843264, then Layout.X1 (2130969185).
         */
        public static final int[] Ga = new int[]{16843017, 16843264, 2130969185};

        /**
         * Nine elements: 16842927, 16842948 and 16843046 to 16843048, then Layout.k1, m1, P3 and
         * L5. 16842927 also opens hr.
         */
        public static final int[] Ka = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130969022, 2130969027, 2130969520, 2130969936};

        /**
         * Four values, all below the Layout band: 16842931, 16842996, 16842997 and 16843137. None
         * equals any field in this file.
         */
        public static final int[] Ua = new int[]{16842931, 16842996, 16842997, 16843137};

        /**
         * Two consecutive values, 16843436 and 16843437. Neither is a field in this file.
         */
        public static final int[] Za = new int[]{16843436, 16843437};

        /**
         * Six values below the Layout band: 16842766, 16842960, 16843156 and 16843230 to 16843232.
         * jb contains the first five as well, with other values between them, but not 16843232.
         */
        public static final int[] cb = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};

        /**
         * 23 elements: thirteen below the Layout band, then Layout.n, F, G, O, S0, j2, k2, V3, K5
         * and n7. It is the only array here that contains Layout.n.
         */
        public static final int[] jb = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968622, 2130968934, 2130969234, 2130969235, 2130969650, 2130969934, 2130970201};

        /**
         * 16842926, the six consecutive values 16843052 to 16843057, then Layout.m4 and Layout.b6.
         * 16842926 is also the second element of i1.
         */
        public static final int[] Hb = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969715, 2130969999};

        /**
         * 35 elements: 16842931, 16842964, 16842973 and 16843039, then 31 values in the Layout
         * band. Only Layout.v1, a2, r2, s2, u2, v2 and Q3 among them equal fields here; the rest,
         * such as 2130968720 and the run 2130969279 to 2130969286, match none.
         */
        public static final int[] Rb = new int[]{16842931, 16842964, 16842973, 16843039, 2130968720, 2130969025, 2130969026, 2130969052, 2130969063, 2130969209, 2130969266, 2130969268, 2130969270, 2130969271, 2130969272, 2130969273, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969290, 2130969293, 2130969294, 2130969521, 2130969872, 2130969875, 2130970000, 2130970001, 2130970002, 2130970003, 2130970202};

        /**
         * 16843126 and 16843465, then Layout.W3 (2130969658). 16843126 also appears in Ao.
         */
        public static final int[] Bc = new int[]{16843126, 16843465, 2130969658};

        /**
         * Single element 2130969988, equal to Layout.W5.
         */
        public static final int[] Fc = new int[]{2130969988};

        /**
         * Layout.X3 (2130969661) and Layout.a4 (2130969667).
         */
        public static final int[] Hc = new int[]{2130969661, 2130969667};

        /**
         * Twelve elements: 16842948, 16842987 and 16842993, Layout.I1 through M1 (the consecutive
         * 2130969129 to 2130969133), then Layout.y2, w4, P5 and V5.
         */
        public static final int[] Kc = new int[]{16842948, 16842987, 16842993, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969310, 2130969795, 2130969953, 2130969976};

        /**
         * Single element 2130969259, equal to Layout.p2.
         */
        public static final int[] Xc = new int[]{2130969259};

        /**
         * Single element 2130968706, equal to Layout.f0.
         */
        public static final int[] Zc = new int[]{2130968706};

        /**
         * 17 elements: 16842970, 16843039, 16843296 and 16843364, then thirteen Layout values in
         * order: z0, Q0, g1, Z1, l2, x2, q4, r4, A4, B4, c6, h6 and s7.
         */
        public static final int[] bd = new int[]{16842970, 16843039, 16843296, 16843364, 2130968859, 2130968925, 2130969007, 2130969203, 2130969236, 2130969307, 2130969765, 2130969766, 2130969841, 2130969842, 2130970004, 2130970013, 2130970264};

        /**
         * 47 Layout values: G4, H4 through J4, Q4 through Z4, then a5 through J5 without g5, n5
         * and v5. That is pe with nine values removed: K4 to P4 (2130969880 to 2130969885), g5, n5
         * and v5. hg and Im hold the same 47 values in the same order.
         */
        public static final int[] td = new int[]{2130969871, 2130969877, 2130969878, 2130969879, 2130969886, 2130969887, 2130969888, 2130969889, 2130969890, 2130969891, 2130969892, 2130969893, 2130969894, 2130969895, 2130969896, 2130969897, 2130969898, 2130969899, 2130969900, 2130969901, 2130969903, 2130969904, 2130969905, 2130969906, 2130969907, 2130969908, 2130969910, 2130969911, 2130969912, 2130969913, 2130969914, 2130969915, 2130969916, 2130969918, 2130969919, 2130969920, 2130969921, 2130969922, 2130969923, 2130969924, 2130969925, 2130969926, 2130969927, 2130969928, 2130969929, 2130969930, 2130969931};

        /**
         * 56 elements: Layout.G4, then every Layout value from H4 (2130969877) through J5
         * (2130969931) without a gap. qj is identical. td, hg and Im leave out nine of these
         * values, and uf and the seven arrays that match it leave out eighteen.
         */
        public static final int[] pe = new int[]{2130969871, 2130969877, 2130969878, 2130969879, 2130969880, 2130969881, 2130969882, 2130969883, 2130969884, 2130969885, 2130969886, 2130969887, 2130969888, 2130969889, 2130969890, 2130969891, 2130969892, 2130969893, 2130969894, 2130969895, 2130969896, 2130969897, 2130969898, 2130969899, 2130969900, 2130969901, 2130969902, 2130969903, 2130969904, 2130969905, 2130969906, 2130969907, 2130969908, 2130969909, 2130969910, 2130969911, 2130969912, 2130969913, 2130969914, 2130969915, 2130969916, 2130969917, 2130969918, 2130969919, 2130969920, 2130969921, 2130969922, 2130969923, 2130969924, 2130969925, 2130969926, 2130969927, 2130969928, 2130969929, 2130969930, 2130969931};

        /**
         * 38 elements: the td list without 2130969916 and 2130969918 to 2130969925 (Layout.u5 and
         * w5 through D5), so after Layout.t5 (2130969915) it goes straight to E5 (2130969926). dh,
         * Qh, Di, vk, il, Vl and En hold the same 38 values in the same order.
         */
        public static final int[] uf = new int[]{2130969871, 2130969877, 2130969878, 2130969879, 2130969886, 2130969887, 2130969888, 2130969889, 2130969890, 2130969891, 2130969892, 2130969893, 2130969894, 2130969895, 2130969896, 2130969897, 2130969898, 2130969899, 2130969900, 2130969901, 2130969903, 2130969904, 2130969905, 2130969906, 2130969907, 2130969908, 2130969910, 2130969911, 2130969912, 2130969913, 2130969914, 2130969915, 2130969926, 2130969927, 2130969928, 2130969929, 2130969930, 2130969931};

        /**
         * The same 47 Layout values as td, in the same order, held in a separate array.
         */
        public static final int[] hg = new int[]{2130969871, 2130969877, 2130969878, 2130969879, 2130969886, 2130969887, 2130969888, 2130969889, 2130969890, 2130969891, 2130969892, 2130969893, 2130969894, 2130969895, 2130969896, 2130969897, 2130969898, 2130969899, 2130969900, 2130969901, 2130969903, 2130969904, 2130969905, 2130969906, 2130969907, 2130969908, 2130969910, 2130969911, 2130969912, 2130969913, 2130969914, 2130969915, 2130969916, 2130969918, 2130969919, 2130969920, 2130969921, 2130969922, 2130969923, 2130969924, 2130969925, 2130969926, 2130969927, 2130969928, 2130969929, 2130969930, 2130969931};

        /**
         * The same 38 values as uf, in the same order, held in a separate array.
         */
        public static final int[] dh = new int[]{2130969871, 2130969877, 2130969878, 2130969879, 2130969886, 2130969887, 2130969888, 2130969889, 2130969890, 2130969891, 2130969892, 2130969893, 2130969894, 2130969895, 2130969896, 2130969897, 2130969898, 2130969899, 2130969900, 2130969901, 2130969903, 2130969904, 2130969905, 2130969906, 2130969907, 2130969908, 2130969910, 2130969911, 2130969912, 2130969913, 2130969914, 2130969915, 2130969926, 2130969927, 2130969928, 2130969929, 2130969930, 2130969931};

        /**
         * The same 38 values as uf and dh, in the same order.
         */
        public static final int[] Qh = new int[]{2130969871, 2130969877, 2130969878, 2130969879, 2130969886, 2130969887, 2130969888, 2130969889, 2130969890, 2130969891, 2130969892, 2130969893, 2130969894, 2130969895, 2130969896, 2130969897, 2130969898, 2130969899, 2130969900, 2130969901, 2130969903, 2130969904, 2130969905, 2130969906, 2130969907, 2130969908, 2130969910, 2130969911, 2130969912, 2130969913, 2130969914, 2130969915, 2130969926, 2130969927, 2130969928, 2130969929, 2130969930, 2130969931};

        /**
         * The same 38 values as uf, in the same order; a separate array from the others with equal
         * contents.
         */
        public static final int[] Di = new int[]{2130969871, 2130969877, 2130969878, 2130969879, 2130969886, 2130969887, 2130969888, 2130969889, 2130969890, 2130969891, 2130969892, 2130969893, 2130969894, 2130969895, 2130969896, 2130969897, 2130969898, 2130969899, 2130969900, 2130969901, 2130969903, 2130969904, 2130969905, 2130969906, 2130969907, 2130969908, 2130969910, 2130969911, 2130969912, 2130969913, 2130969914, 2130969915, 2130969926, 2130969927, 2130969928, 2130969929, 2130969930, 2130969931};

        /**
         * The same 56 values as pe: Layout.G4, then the unbroken run H4 through J5.
         */
        public static final int[] qj = new int[]{2130969871, 2130969877, 2130969878, 2130969879, 2130969880, 2130969881, 2130969882, 2130969883, 2130969884, 2130969885, 2130969886, 2130969887, 2130969888, 2130969889, 2130969890, 2130969891, 2130969892, 2130969893, 2130969894, 2130969895, 2130969896, 2130969897, 2130969898, 2130969899, 2130969900, 2130969901, 2130969902, 2130969903, 2130969904, 2130969905, 2130969906, 2130969907, 2130969908, 2130969909, 2130969910, 2130969911, 2130969912, 2130969913, 2130969914, 2130969915, 2130969916, 2130969917, 2130969918, 2130969919, 2130969920, 2130969921, 2130969922, 2130969923, 2130969924, 2130969925, 2130969926, 2130969927, 2130969928, 2130969929, 2130969930, 2130969931};

        /**
         * The same 38 values as uf, ending with Layout.E5 through J5 (2130969926 to 2130969931).
         */
        public static final int[] vk = new int[]{2130969871, 2130969877, 2130969878, 2130969879, 2130969886, 2130969887, 2130969888, 2130969889, 2130969890, 2130969891, 2130969892, 2130969893, 2130969894, 2130969895, 2130969896, 2130969897, 2130969898, 2130969899, 2130969900, 2130969901, 2130969903, 2130969904, 2130969905, 2130969906, 2130969907, 2130969908, 2130969910, 2130969911, 2130969912, 2130969913, 2130969914, 2130969915, 2130969926, 2130969927, 2130969928, 2130969929, 2130969930, 2130969931};

        /**
         * The same 38 values as uf, in the same order.
         */
        public static final int[] il = new int[]{2130969871, 2130969877, 2130969878, 2130969879, 2130969886, 2130969887, 2130969888, 2130969889, 2130969890, 2130969891, 2130969892, 2130969893, 2130969894, 2130969895, 2130969896, 2130969897, 2130969898, 2130969899, 2130969900, 2130969901, 2130969903, 2130969904, 2130969905, 2130969906, 2130969907, 2130969908, 2130969910, 2130969911, 2130969912, 2130969913, 2130969914, 2130969915, 2130969926, 2130969927, 2130969928, 2130969929, 2130969930, 2130969931};

        /**
         * The same 38 values as uf, in the same order.
         */
        public static final int[] Vl = new int[]{2130969871, 2130969877, 2130969878, 2130969879, 2130969886, 2130969887, 2130969888, 2130969889, 2130969890, 2130969891, 2130969892, 2130969893, 2130969894, 2130969895, 2130969896, 2130969897, 2130969898, 2130969899, 2130969900, 2130969901, 2130969903, 2130969904, 2130969905, 2130969906, 2130969907, 2130969908, 2130969910, 2130969911, 2130969912, 2130969913, 2130969914, 2130969915, 2130969926, 2130969927, 2130969928, 2130969929, 2130969930, 2130969931};

        /**
         * The same 47 values as td and hg, in the same order.
         */
        public static final int[] Im = new int[]{2130969871, 2130969877, 2130969878, 2130969879, 2130969886, 2130969887, 2130969888, 2130969889, 2130969890, 2130969891, 2130969892, 2130969893, 2130969894, 2130969895, 2130969896, 2130969897, 2130969898, 2130969899, 2130969900, 2130969901, 2130969903, 2130969904, 2130969905, 2130969906, 2130969907, 2130969908, 2130969910, 2130969911, 2130969912, 2130969913, 2130969914, 2130969915, 2130969916, 2130969918, 2130969919, 2130969920, 2130969921, 2130969922, 2130969923, 2130969924, 2130969925, 2130969926, 2130969927, 2130969928, 2130969929, 2130969930, 2130969931};

        /**
         * The same 38 values as uf, in the same order; the last of the arrays whose contents match
         * it.
         */
        public static final int[] En = new int[]{2130969871, 2130969877, 2130969878, 2130969879, 2130969886, 2130969887, 2130969888, 2130969889, 2130969890, 2130969891, 2130969892, 2130969893, 2130969894, 2130969895, 2130969896, 2130969897, 2130969898, 2130969899, 2130969900, 2130969901, 2130969903, 2130969904, 2130969905, 2130969906, 2130969907, 2130969908, 2130969910, 2130969911, 2130969912, 2130969913, 2130969914, 2130969915, 2130969926, 2130969927, 2130969928, 2130969929, 2130969930, 2130969931};

        /**
         * Eight elements: 16843039, then 2130968612, 2130968627 and 2130968650, which no field
         * holds, then Layout.a0, b0, v1 and N3.
         */
        public static final int[] ro = new int[]{16843039, 2130968612, 2130968627, 2130968650, 2130968653, 2130968654, 2130969063, 2130969482};

        /**
         * 16842930, 16843126, 16843131 and 16843362, then Layout.k4 (2130969710), which a and hr
         * also contain.
         */
        public static final int[] Ao = new int[]{16842930, 16843126, 16843131, 16843362, 2130969710};

        /**
         * 14 elements: 16843044, 16843045 and 16843074, then Layout.M5, T5, i6, j6, l6, P6, Q6,
         * R6, o7, p7 and q7. Each of its large values is a Layout field.
         */
        public static final int[] Go = new int[]{16843044, 16843045, 16843074, 2130969939, 2130969968, 2130970018, 2130970019, 2130970021, 2130970130, 2130970131, 2130970132, 2130970208, 2130970215, 2130970216};

        /**
         * Three values below the Layout band: 16842754, 16842994 and 16843087. None is a field in
         * this file.
         */
        public static final int[] Vo = new int[]{16842754, 16842994, 16843087};

        /**
         * 26 elements, all between 2130970022 and 2130970049. Sixteen of them equal Layout fields,
         * m6 through B6 in order. The other ten match none: 2130970025 to 2130970029, 2130970031,
         * 2130970032, 2130970034, 2130970043 and 2130970049.
         */
        public static final int[] Zo = new int[]{2130970022, 2130970023, 2130970024, 2130970025, 2130970026, 2130970027, 2130970028, 2130970029, 2130970030, 2130970031, 2130970032, 2130970033, 2130970034, 2130970035, 2130970036, 2130970037, 2130970038, 2130970039, 2130970040, 2130970041, 2130970042, 2130970043, 2130970045, 2130970047, 2130970048, 2130970049};

        /**
         * 16 elements: twelve below the Layout band, then 2130969167 (Layout.O1), 2130969176,
         * 2130970055 (Layout.C6) and 2130970110. These are the same four values that end L0.
         */
        public static final int[] Ap = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969167, 2130969176, 2130970055, 2130970110};

        /**
         * 67 elements: seven below the Layout band, the rest mostly in short runs such as
         * 2130968724 to 2130968734 and 2130969981 to 2130969985. Some runs line up with Layout
         * fields, such as b1, c1 and d1 (2130968963 to 2130968965) and e4 through i4 (2130969674
         * to 2130969678), while others match none.
         */
        public static final int[] Rp = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968724, 2130968725, 2130968726, 2130968727, 2130968728, 2130968729, 2130968730, 2130968731, 2130968732, 2130968733, 2130968734, 2130968963, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969103, 2130969211, 2130969212, 2130969213, 2130969214, 2130969219, 2130969220, 2130969221, 2130969222, 2130969674, 2130969675, 2130969676, 2130969677, 2130969678, 2130969687, 2130969688, 2130969689, 2130969712, 2130969713, 2130969714, 2130969872, 2130969875, 2130969981, 2130969982, 2130969983, 2130969984, 2130969985, 2130970010, 2130970011, 2130970012};

        /**
         * 30 elements: 16842927 and 16843072, then 28 Layout values: r0, B0, C0, T0 through Y0,
         * L3, M3, O3, Q3, S3, T3, k4, d6, e6, f6, X6, Z6, a7 through e7, f7 and g7. The run T0 to
         * Y0 also appears in a.
         */
        public static final int[] hr = new int[]{16842927, 16843072, 2130968749, 2130968867, 2130968868, 2130968935, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130969410, 2130969412, 2130969483, 2130969521, 2130969599, 2130969600, 2130969710, 2130970005, 2130970007, 2130970008, 2130970143, 2130970147, 2130970148, 2130970149, 2130970150, 2130970151, 2130970152, 2130970155, 2130970156};

        /**
         * 16842752, the smallest value in any array here, and 16842970, followed by Layout.Y3, Z3
         * and N6.
         */
        public static final int[] Mr = new int[]{16842752, 16842970, 2130969663, 2130969666, 2130970121};

        /**
         * 16842964, then Layout.a0 and Layout.b0 (2130968653, 2130968654); the same pair appears
         * together in T9 and ro.
         */
        public static final int[] Sr = new int[]{16842964, 2130968653, 2130968654};

        /**
         * Three values below the Layout band: 16842960, 16842994 and 16842995. None is a field in
         * this file.
         */
        public static final int[] Wr = new int[]{16842960, 16842994, 16842995};
    }
}
