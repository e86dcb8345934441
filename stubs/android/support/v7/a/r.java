// Stand-in for the support library's older action bar activity under its shortened name
// (DisplayTemplatesActivity's base). It is the same activity as e.
package android.support.v7.a;

public class r extends e {
}
