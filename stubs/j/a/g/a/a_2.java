// Stand-in for the hidden-string decoder, which is not rebuilt: it decodes nothing and hands back the text it is given,
// so the package check in NightAdoonSplash stays in force.
package j.a.g.a;

public class a_2 {

    public void b(String value) {
    }

    public String a(String value) {
        return value;
    }
}
