package e;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

/**
 * AppCompatActivity under its compiled name, with the short members the screens and the click
 * dispatchers call; each hands on to the real member it stands for.
 */
public class j_2 extends AppCompatActivity {

    /** getSupportActionBar(). */
    public a_2 s() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new a_2(actionBar);
    }

    /** getSupportFragmentManager(). */
    public FragmentManager o() {
        return getSupportFragmentManager();
    }

    /** onSupportNavigateUp(), which the screens override under this name. */
    public boolean u() {
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean onSupportNavigateUp() {
        return u();
    }
}
