package app.ads.util.progress.dialog.anim;

public interface StringDecoder2 {
   float interpolate(float input);
   float interpolateInverse(float input);
}
