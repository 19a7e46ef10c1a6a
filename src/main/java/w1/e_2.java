package w1;

/** ExoPlayer 2's BasePlayer under its compiled name: the player as the seek buttons cast it. */
public interface e_2 extends i1_2 {
}
