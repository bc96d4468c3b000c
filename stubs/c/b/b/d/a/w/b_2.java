// Stand-in for Google Mobile Ads' initialisation status, under the name the code uses.
package c.b.b.d.a.w;

public final class b_2 {
}
