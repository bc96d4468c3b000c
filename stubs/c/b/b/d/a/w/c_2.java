// Stand-in for Google Mobile Ads' initialisation-complete listener, under the name the code uses.
package c.b.b.d.a.w;

public interface c_2 {
    void a(b_2 status);
}
