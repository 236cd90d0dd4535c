/*
 * Holds the settings for a BubbleSeekBar and works as a fluent builder: each setter stores one or
 * more fields and returns this, and each field has a matching getter. Color setters pass their
 * argument through b.a, and text-size setters pass it through b.b, before storing it. a() passes
 * the whole object to I.a, so all setters should be called before it. Nothing here checks ranges;
 * @IntRange and @Dimension are annotations only.
 */
package com.xw.repo;

import android.support.annotation.IntRange;
import android.support.annotation.Dimension;

public class a {

  /**
   * Set once, by the package-private constructor, so only code in com.xw.repo can create an
   * instance.
   */
  private BubbleSeekBar I;

  a(BubbleSeekBar seekBar) {
    this.I = seekBar;
  }

  // init values
  float a;
  float b_3;
  float c;
  boolean d;
  int e;
  int f;
  int g;
  int h;
  int i;
  int j;
  int k;
  int l;
  boolean n;
  boolean o;
  int p;
  int q;
  boolean m;
  //bubble
  boolean y;
  int r;
  int s;
  boolean t;
  int u;
  int v;
  boolean w;
  long x;
  boolean z;
  boolean A;
  int B;
  int C;
  int D;
  boolean E;
  long F;
  boolean G;
  boolean H;

  /**
   * Call this last; it passes this object, with its current field values, to I.a.
   */
  public void a() {
    I.a(this);
  }

  /**
   * Sets both the minimum and the progress, so order matters. For example, c(5) followed by a(0)
   * leaves the progress at 0, while a(0) followed by c(5) leaves it at 5.
   */
  public a a(float minValue) {
    this.a = minValue;
    this.c = minValue;
    return this;
  }


  public a b(float maxValue) {
    this.b_3 = maxValue;
    return this;
  }


  public a c(float progress) {
    this.c = progress;
    return this;
  }


  public a b() {
    d = true;
    return this;
  }


  public a a(int bubbleColor) {
    this.e = b.a(bubbleColor);
    return this;
  }


  /**
   * Overloads differ only by argument type: b(10) picks this int version and sets the bubble text
   * color, while b(10f) sets the maximum instead.
   */
  public a b(int bubbleTextColor) {
    this.f = b.a(bubbleTextColor);
    return this;
  }


  public a c(int thumbColor) {
    this.g = b.a(thumbColor);
    return this;
  }


  public a d(int trackColor) {
    this.h = b.a(trackColor);
    return this;
  }


  /**
   * Also writes q, so j(thumbSize) must come after this call to keep its own value.
   */
  public a e(@Dimension int trackSize) {
    this.i = trackSize;
    this.q = trackSize;
    return this;
  }


  /**
   * Fills four padding fields at once; a later g, n or o call overrides only its own field. For
   * example, f(8) then n(4) leaves j=8, k=8, v=4 and B=8.
   */
  public a f(@Dimension int padding) {
    this.j = padding;
    this.k = padding;
    this.v = padding;
    this.B = padding;
    return this;
  }


  public a g(@Dimension int paddingTop) {
    this.k = paddingTop;
    return this;
  }


  public a h(@IntRange(from = 1) int thumbRadius) {
    this.l = thumbRadius;
    return this;
  }


  public a c() {
    m = true;
    return this;
  }


  public a d() {
    n = true;
    return this;
  }


  public a e() {
    o = true;
    return this;
  }


  public a i(int thumbTextSize) {
    this.p = b.b(thumbTextSize);
    return this;
  }


  public a j(@Dimension int thumbSize) {
    this.q = thumbSize;
    return this;
  }


  public a k(int trackRadius) {
    this.r = trackRadius;
    return this;
  }


  public a l(@IntRange(from = 1) int sectionCount) {
    this.s = sectionCount;
    return this;
  }


  public a f() {
    this.t = true;
    return this;
  }


  public a m(int sectionTextSize) {
    this.u = b.b(sectionTextSize);
    return this;
  }


  public a n(@Dimension int paddingRight) {
    this.v = paddingRight;
    return this;
  }


  public a g() {
    this.w = true;
    return this;
  }


  /**
   * Needs a long argument: a(5L) lands here, but a(5) picks a(int) and sets the bubble color
   * instead.
   */
  public a a(long delay) {
    this.x = delay;
    return this;
  }


  public a h() {
    this.y = true;
    return this;
  }


  public a i() {
    this.z = true;
    return this;
  }


  public a j() {
    this.A = true;
    return this;
  }


  public a o(@Dimension int trackPadding) {
    this.B = trackPadding;
    return this;
  }


  public a p(int bubbleTextSize) {
    this.C = b.b(bubbleTextSize);
    return this;
  }


  public a q(@Dimension int bubbleOffset) {
    this.D = bubbleOffset;
    return this;
  }


  public a k() {
    this.E = true;
    return this;
  }


  /**
   * Likewise, b(300L) sets this value, but b(300) would set the bubble text color.
   */
  public a b(long animDuration) {
    this.F = animDuration;
    return this;
  }


  public a l() {
    this.G = true;
    return this;
  }


  /**
   * Unlike the no-argument flag setters, which can only set their flag to true, this one takes a
   * value and can also turn the flag off.
   */
  public a a(boolean touchFocusEnabled) {
    this.H = touchFocusEnabled;
    return this;
  }

  /**
   * Returns the minimum as last set by a(float); o() returns the progress, which either a(float)
   * or c(float) may have written last.
   */
  public float m() {
    return a;
  }

  public float n() {
    return b_3;
  }

  public float o() {
    return c;
  }

  public boolean p() {
    return d;
  }

  public int q() {
    return e;
  }

  public int r() {
    return f;
  }

  public int s() {
    return g;
  }

  public int t() {
    return h;
  }

  public int u() {
    return i;
  }

  public int v() {
    return j;
  }

  public int w() {
    return k;
  }

  public int x() {
    return l;
  }

  public boolean y() {
    return m;
  }

  public boolean z() {
    return n;
  }

  public boolean A() {
    return o;
  }

  public int B() {
    return p;
  }

  public int C() {
    return q;
  }

  public int D() {
    return r;
  }

  public int E() {
    return s;
  }

  public boolean F() {
    return t;
  }

  public int G() {
    return u;
  }

  public int H() {
    return v;
  }

  public boolean I() {
    return w;
  }

  public long J() {
    return x;
  }

  public boolean K() {
    return y;
  }

  public boolean L() {
    return z;
  }

  public boolean M() {
    return A;
  }

  public int N() {
    return B;
  }

  public int O() {
    return C;
  }

  public int P() {
    return D;
  }

  public boolean Q() {
    return E;
  }

  public long R() {
    return F;
  }

  public boolean S() {
    return G;
  }

  public boolean T() {
    return H;
  }
}
