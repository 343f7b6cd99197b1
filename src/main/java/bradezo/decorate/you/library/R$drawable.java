/*
 * Holds static final int constants, one per drawable name, 138 in all, with no methods. Every
 * value shares the prefix 0x7f02, and values rise strictly from top to bottom, following the
 * character order of the names rather than their numeric suffixes. Four numbered families appear,
 * c, h, pr_c and pr_h, and each c or h name has a pr_ name with the same suffix; eight other names
 * stand alone.
 */
package bradezo.decorate.you.library;

public final class R$drawable {
    /**
     * No two constants share a value, so mapping a value back to its name is unambiguous; attrib
     * holds the smallest, 0x7f020006.
     */
    public static final int attrib=0x7f020006;
    /**
     * Because order follows characters, c10 to c19 sit between c1 and c2: c1 is 0x7f020007 and c2
     * is 0x7f020012, 11 apart, so an identifier cannot be computed as c1 plus a suffix offset. The
     * family has 26 names.
     */
    public static final int c1=0x7f020007;
    public static final int c10=0x7f020008;
    public static final int c11=0x7f020009;
    public static final int c12=0x7f02000a;
    public static final int c13=0x7f02000b;
    public static final int c14=0x7f02000c;
    public static final int c15=0x7f02000d;
    public static final int c16=0x7f02000e;
    public static final int c17=0x7f02000f;
    public static final int c18=0x7f020010;
    public static final int c19=0x7f020011;
    public static final int c2=0x7f020012;
    public static final int c20=0x7f020013;
    public static final int c21=0x7f020014;
    public static final int c22=0x7f020015;
    public static final int c23=0x7f020016;
    public static final int c24=0x7f020017;
    public static final int c25=0x7f020018;
    public static final int c26=0x7f020019;
    public static final int c3=0x7f02001a;
    public static final int c4=0x7f02001b;
    public static final int c5=0x7f02001c;
    public static final int c6=0x7f02001d;
    public static final int c7=0x7f02001e;
    public static final int c8=0x7f02001f;
    public static final int c9=0x7f020020;
    /**
     * h1 is 0x7f02003c while c9 is 0x7f020020, so the families are not adjacent, and a value range
     * from c1 to h40 includes numbers that belong to no name here.
     */
    public static final int h1=0x7f02003c;
    public static final int h10=0x7f02003d;
    public static final int h11=0x7f02003e;
    public static final int h12=0x7f02003f;
    public static final int h13=0x7f020040;
    public static final int h14=0x7f020041;
    public static final int h15=0x7f020042;
    public static final int h16=0x7f020043;
    public static final int h17=0x7f020044;
    public static final int h18=0x7f020045;
    public static final int h19=0x7f020046;
    public static final int h2=0x7f020047;
    public static final int h20=0x7f020048;
    public static final int h21=0x7f020049;
    public static final int h22=0x7f02004a;
    public static final int h23=0x7f02004b;
    public static final int h24=0x7f02004c;
    public static final int h25=0x7f02004d;
    public static final int h26=0x7f02004e;
    public static final int h27=0x7f02004f;
    public static final int h28=0x7f020050;
    public static final int h29=0x7f020051;
    public static final int h3=0x7f020052;
    public static final int h30=0x7f020053;
    public static final int h31=0x7f020054;
    public static final int h32=0x7f020055;
    public static final int h33=0x7f020056;
    public static final int h34=0x7f020057;
    public static final int h35=0x7f020058;
    public static final int h36=0x7f020059;
    /**
     * The suffixes go from 36 to 38 with no h37, so the h family has 39 names covering 1 to 40.
     */
    public static final int h38=0x7f02005a;
    public static final int h39=0x7f02005b;
    public static final int h4=0x7f02005c;
    public static final int h40=0x7f02005d;
    public static final int h5=0x7f02005e;
    public static final int h6=0x7f02005f;
    public static final int h7=0x7f020060;
    public static final int h8=0x7f020061;
    public static final int h9=0x7f020062;
    /**
     * images, more, newj and photo lie between the h and pr_c families and are not consecutive;
     * for example, images is 0x7f020068 and more is 0x7f02006a.
     */
    public static final int images=0x7f020068;
    public static final int more=0x7f02006a;
    public static final int newj=0x7f02006b;
    public static final int photo=0x7f020071;
    /**
     * pr_c repeats the c layout in the same order, so pr_c2 is again 11 above pr_c1, 0x7f020074 to
     * 0x7f02007f.
     */
    public static final int pr_c1=0x7f020074;
    public static final int pr_c10=0x7f020075;
    public static final int pr_c11=0x7f020076;
    public static final int pr_c12=0x7f020077;
    public static final int pr_c13=0x7f020078;
    public static final int pr_c14=0x7f020079;
    public static final int pr_c15=0x7f02007a;
    public static final int pr_c16=0x7f02007b;
    public static final int pr_c17=0x7f02007c;
    public static final int pr_c18=0x7f02007d;
    public static final int pr_c19=0x7f02007e;
    public static final int pr_c2=0x7f02007f;
    public static final int pr_c20=0x7f020080;
    public static final int pr_c21=0x7f020081;
    public static final int pr_c22=0x7f020082;
    public static final int pr_c23=0x7f020083;
    public static final int pr_c24=0x7f020084;
    public static final int pr_c25=0x7f020085;
    public static final int pr_c26=0x7f020086;
    public static final int pr_c3=0x7f020087;
    public static final int pr_c4=0x7f020088;
    public static final int pr_c5=0x7f020089;
    public static final int pr_c6=0x7f02008a;
    public static final int pr_c7=0x7f02008b;
    public static final int pr_c8=0x7f02008c;
    public static final int pr_c9=0x7f02008d;
    /**
     * pr_h1 directly follows pr_c9, 0x7f02008d then 0x7f02008e, unlike the gap between c9 and h1.
     */
    public static final int pr_h1=0x7f02008e;
    public static final int pr_h10=0x7f02008f;
    public static final int pr_h11=0x7f020090;
    public static final int pr_h12=0x7f020091;
    public static final int pr_h13=0x7f020092;
    public static final int pr_h14=0x7f020093;
    public static final int pr_h15=0x7f020094;
    public static final int pr_h16=0x7f020095;
    public static final int pr_h17=0x7f020096;
    public static final int pr_h18=0x7f020097;
    public static final int pr_h19=0x7f020098;
    public static final int pr_h2=0x7f020099;
    public static final int pr_h20=0x7f02009a;
    public static final int pr_h21=0x7f02009b;
    public static final int pr_h22=0x7f02009c;
    public static final int pr_h23=0x7f02009d;
    public static final int pr_h24=0x7f02009e;
    public static final int pr_h25=0x7f02009f;
    public static final int pr_h26=0x7f0200a0;
    public static final int pr_h27=0x7f0200a1;
    public static final int pr_h28=0x7f0200a2;
    public static final int pr_h29=0x7f0200a3;
    public static final int pr_h3=0x7f0200a4;
    public static final int pr_h30=0x7f0200a5;
    public static final int pr_h31=0x7f0200a6;
    public static final int pr_h32=0x7f0200a7;
    public static final int pr_h33=0x7f0200a8;
    public static final int pr_h34=0x7f0200a9;
    public static final int pr_h35=0x7f0200aa;
    public static final int pr_h36=0x7f0200ab;
    /**
     * As with h, no pr_h37 exists, so matching h and pr_h names by suffix pairs each of the 39
     * with exactly one partner.
     */
    public static final int pr_h38=0x7f0200ac;
    public static final int pr_h39=0x7f0200ad;
    public static final int pr_h4=0x7f0200ae;
    public static final int pr_h40=0x7f0200af;
    public static final int pr_h5=0x7f0200b0;
    public static final int pr_h6=0x7f0200b1;
    public static final int pr_h7=0x7f0200b2;
    public static final int pr_h8=0x7f0200b3;
    public static final int pr_h9=0x7f0200b4;
    /**
     * preview, share and template end the class; template, 0x7f0200bb, is the largest value.
     */
    public static final int preview=0x7f0200b5;
    public static final int share=0x7f0200ba;
    public static final int template=0x7f0200bb;
}
