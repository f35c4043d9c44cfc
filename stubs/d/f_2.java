package d;

/** Stand-in for androidx.appcompat.app.AppCompatActivity. */
public class f_2 extends androidx.appcompat.app.AppCompatActivity {
}
