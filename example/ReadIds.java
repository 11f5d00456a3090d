/*
 * Prints a few generated resource ids, one of them read through a styleable array and index, as
 * eight hex digits so each byte can be read.
 */
import com.zennerix.so.pflife.R;

public class ReadIds {
    public static void main(String[] args) {
        print("R.layout.activity_main", R.layout.activity_main);
        print("R.string.app_name", R.string.app_name);
        print("R.styleable.ActionBar[R.styleable.ActionBar_title]", R.styleable.ActionBar[R.styleable.ActionBar_title]);
        print("R.attr.title", R.attr.title);
    }

    private static void print(String name, int id) {
        System.out.printf("%s = 0x%08x%n", name, id);
    }
}
