/*
 * Supplies a set of colors and a list of drawable ids through accessor methods. Most color fields
 * start at 0, and many accessors pass them through a(int,int), which treats 0 as unset and falls
 * back to another accessor, so results chain across methods. For example, m() reaches F() through
 * Q() and yields L. Two accessors derive a darker shade with the static a(int,double). No field is
 * assigned after construction, so each accessor returns the same value for the life of an
 * instance.
 */
package android.support.v7;

import android.graphics.Color;

public class Style
  {
  /**
   * a() hands out this array itself, so a change made by any caller is seen by every later call.
   */
  private int[] a={ir.pelvazo.quran.elsatra.R.drawable.img_chat_background_default,ir.pelvazo.quran.elsatra.R.drawable.bg_1,ir.pelvazo.quran.elsatra.R.drawable.bg_2,ir.pelvazo.quran.elsatra.R.drawable.bg_3};
  
  private int b = -16728155;
  private int c = -16738680;
  private int d = -16746133;
  private int e = -10158118;
  private int f = -2538699;
  private int g = -5032148;
  private int h = -3519937;
  
  private int i=0;
  private int j=0;
  private int k=0;

  private int l=-855638017;
  private int m=0;
  
  private int n=-1;
  private int o=0;
  private int p=0;
  private int q=0;
  private int r=0;

  private int s=0;
  private int t=0;
  private int u=0;
  private int v=0;
  private int w=1073741824;
  
  private int x=0;
  private int y=1073741824;
  private int z=1073741824;
  private int A=-8476433;
  private int B=-2995645;
  private int C=0;
  private int D=0;
  private int E=0;
  private int F=0;
  private int G=0;
  private int H=0;
  
  private int I=-10976596;

  private int J=503316480;
  private int K=520093695;
  private int L=-553648129;
  private int M=-570425344;
  private int N=2046820352;
  private int O=0;
  private int P=1107296256;
  private int Q=1862270976;
  private int R=-1962934273;
  private int S=1124073471;
  private int T=-1879048193;
  private int U=0;
  private int V=-4868425;
  private int W=0;
  private int X=0;
  private int Y=0;
  private int Z=0;
  private int aa=0;
  private int ab=0;
  private int ac=0;
  private int ad=0;
  private int ae=0;
  private int af=0;
  private int ag=0;
  private int ah=0;
  private int ai=0;
  private int aj=-8476433;
  private int ak=0;
  private int al=1107296256;
  private int am=335544320;
  private int an=-1;
  private int ao=-1728053248;
  private int ap=0;
  private int aq=1610612736;
  private int ar=1073741824;
  private int as=1073741824;
  private int at=1073741824;

  private int au=-8476433;
  private int av=-2995645;
  private int aw=-2995645;
  private int ax=-1728053248;
  private int ay=-1;
  private int az=-1;
  private int aA=-1;
  private int aB=-8476433;
  private int aC=-1223861;
  private int aD=-1223861;
  private int aE=-1956275;

  /**
   * Computed once when the instance is created. ao() returns this stored result and does not call
   * Screen.dp again.
   */
  private int aF=Screen.dp(8.0F);
  private int aG=0;
  
  // Scales the red, green and blue channels by the given factor, keeping alpha.
  public static int a(int color,double factor)
    {
    // Math.round rounds halves up, so a channel of 200 with factor 0.95 becomes 190. Channels stay
    // within 0 to 255 only for factors from 0 to 1; both callers here pass 0.95 or 0.9375.
    return Color.argb(Color.alpha(color),(int)Math.round(Color.red(color)*factor),(int)Math.round(Color.green(color)*factor),(int)Math.round(Color.blue(color)*factor));
    }
  
  // A value of 0 means "not set", so the default is used instead.
  public int a(int color,int defColor)
    {
    // A field can therefore never pick the value 0 itself, because 0 always yields defColor.
    return color==0?defColor:color;
    }
  
  public int[] a()
    {
    return a;
    }
  
  public int b()
    {
    return b;
    }

  public int c()
    {
    return c;
    }

  public int d()
    {
    return f;
    }
  
  public int e()
    {
    return a(i,b());
    }

  public int f()
    {
    return a(j,b());
    }

  public int g()
    {
    // With j at 0, f() yields b(), which is then scaled by 0.95 per channel (a red of 200 gives
    // 190); a nonzero k would replace the whole result.
    return a(k,a(f(),0.95));
    }

  public int h()
    {
    return a(m,b());
    }

  public int i()
    {
    return n;
    }

  public int j()
    {
    // The fallback scales i() by 0.9375, so a channel of 160 becomes 150.
    return a(o,a(i(),0.9375));
    }

  public int k()
    {
    return a(p,b());
    }

  public int l()
    {
    return q;
    }

  public int m()
    {
    // Two levels of fallback: r is 0, so Q() is used, and its field ab is also 0, so F() supplies
    // L.
    return a(r,Q());
    }

  public int n()
    {
    return a(s,b());
    }

  public int o()
    {
    return a(t,b());
    }

  public int p()
    {
    return a(u,b());
    }
  
  public int q()
    {
    // Field v is 0, so this returns method E(), which yields J.
    return a(v,E());
    }
  
  public int r()
    {
    return w;
    }
  
  public int s()
    {
    return a(x,H());
    }
  
  public int t()
    {
    return y;
    }
  
  public int u()
    {
    return z;
    }
  
  public int v()
    {
    return A;
    }
  
  public int w()
    {
    return B;
    }
  
  public int x()
    {
    return a(C,F());
    }
  
  public int y()
    {
    // Unlike most accessors here, this falls back to c() rather than b().
    return a(D,c());
    }
  
  public int z()
    {
    // Field E and method E() are separate members; the field is 0, so the method's value J is
    // returned.
    return a(E,E());
    }
  
  public int A()
    {
    return a(F,G());
    }
  
  public int B()
    {
    return a(G,H());
    }
  
  public int C()
    {
    return a(H,b());
    }
  
  public int D()
    {
    return a(I,B());
    }
  
  public int E()
    {
    return J;
    }
  
  public int F()
    {
    return L;
    }
  
  public int G()
    {
    return M;
    }
  
  public int H()
    {
    return N;
    }
  
  public int I()
    {
    return a(O,H());
    }
  
  public int J()
    {
    return P;
    }
  
  public int K()
    {
    return R;
    }
  
  public int L()
    {
    // U is 0 and n() falls back to b(), so this resolves to b().
    return a(U,n());
    }
  
  public int M()
    {
    return V;
    }
  
  public int N()
    {
    return a(X,M());
    }
  
  public int O()
    {
    return a(Y,G());
    }
  
  public int P()
    {
    return a(aa,b());
    }
  
  public int Q()
    {
    return a(ab,F());
    }
  
  public int R()
    {
    return a(ac,K());
    }
  
  public int S()
    {
    return a(ae,n());
    }
  
  public int T()
    {
    // The fallback d() yields the value of field f.
    return a(ag,d());
    }
  
  public int U()
    {
    return a(ah,n());
    }
  
  public int V()
    {
    return a(ai,n());
    }
  
  public int W()
    {
    return aj;
    }
  
  public int X()
    {
    return a(ak,b());
    }
  
  public int Y()
    {
    return al;
    }
  
  public int Z()
    {
    return an;
    }
  
  public int aa()
    {
    return ao;
    }
  
  public int ab()
    {
    return a(ap,G());
    }
  
  public int ac()
    {
    return aq;
    }
  
  public int ad()
    {
    return ar;
    }
  
  public int ae()
    {
    return as;
    }
  
  public int af()
    {
    return at;
    }
  
  public int ag()
    {
    return au;
    }
  
  public int ah()
    {
    return av;
    }
  
  public int ai()
    {
    return ay;
    }
  
  public int aj()
    {
    return az;
    }
  
  public int ak()
    {
    return aA;
    }
  
  public int al()
    {
    return aB;
    }
  
  public int am()
    {
    return aC;
    }
  
  public int an()
    {
    return aE;
    }
  
  public int ao()
    {
    return aF;
    }
  
  public int ap()
    {
    return aG;
    }
  }
