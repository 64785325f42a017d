/*
 * Answers four equalizer reads itself and applies a preset by writing its band levels. Robolectric
 * calls getDefaultParameter for a parameter that has not been set yet, and native_setParameter for
 * each write. Setting the current preset first stores each of the preset's band levels through the
 * parent shadow and then the preset itself, so later band reads return the preset's values.
 */
package app.ui.handlers;

import android.media.audiofx.AudioEffect;
import android.media.audiofx.Equalizer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEqualizer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Optional;

/**
 * Robolectric's equalizer has five bands and no presets; this one has two presets, which set the
 * bands to the levels below, and a level range of -1500..1500.
 */
@Implements(Equalizer.class)
public class PresetEqualizerShadow extends ShadowEqualizer {
    public static final short[][] PRESETS = {{300, 0, 0, 0, 300}, {-600, -300, 0, 300, 600}};

    /**
     * Parameter arrays hold ints in native byte order, the order that AudioEffect's array helpers
     * write; index 1 is the int after the parameter id, at byte 4.
     */
    private static int intAt(byte[] bytes, int index) {
        return ByteBuffer.wrap(bytes).order(ByteOrder.nativeOrder()).getInt(index * 4);
    }

    private static Optional<ByteBuffer> value(byte[] bytes) {
        return Optional.of(ByteBuffer.wrap(bytes));
    }

    @Override
    protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer param) {
        byte[] p = param.array();
        switch (intAt(p, 0)) {
            case Equalizer.PARAM_LEVEL_RANGE:
                return value(AudioEffect.concatArrays(AudioEffect.shortToByteArray((short) -1500), AudioEffect.shortToByteArray((short) 1500)));
            case Equalizer.PARAM_GET_NUM_OF_PRESETS:
                return value(AudioEffect.shortToByteArray((short) PRESETS.length));
            case Equalizer.PARAM_GET_PRESET_NAME:
                // The name comes from the requested index, so preset 1 reads "Preset 1".
                return value(("Preset " + intAt(p, 1)).getBytes());
            case Equalizer.PARAM_BAND_LEVEL:
                // Every band reads level 0 until something writes it.
                return value(AudioEffect.shortToByteArray((short) 0));
        }
        return super.getDefaultParameter(param);
    }

    @Implementation
    @Override
    protected int native_setParameter(int psize, byte[] param, int vsize, byte[] value) {
        if (intAt(param, 0) == Equalizer.PARAM_CURRENT_PRESET) {
            // The value is the preset index as a short; index 1 writes -600, -300, 0, 300 and 600
            // to bands 0 to 4, each as a 2-byte value under a (PARAM_BAND_LEVEL, band) key.
            short[] levels = PRESETS[ByteBuffer.wrap(value).order(ByteOrder.nativeOrder()).getShort()];
            for (int band = 0; band < levels.length; band++) {
                byte[] key = AudioEffect.concatArrays(AudioEffect.intToByteArray(Equalizer.PARAM_BAND_LEVEL), AudioEffect.intToByteArray(band));
                super.native_setParameter(key.length, key, 2, AudioEffect.shortToByteArray(levels[band]));
            }
        }
        return super.native_setParameter(psize, param, vsize, value);
    }
}
