package u3;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

/** ExoPlayer 2's DefaultHttpDataSource under its compiled name. */
public final class r_2 {

    private r_2() {
    }

    /** DefaultHttpDataSource.Factory under its compiled name: the HTTP source of the streams. */
    public static final class b_2 implements DataSource.Factory {
        public final DefaultHttpDataSource.Factory factory = new DefaultHttpDataSource.Factory();

        @Override
        public DataSource createDataSource() {
            return factory.createDataSource();
        }
    }
}
