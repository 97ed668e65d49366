package com.fx.yxvideoslidesdk.media;

/** {@link MediaTranscoder} parameters: JNI assembly input + {@link MediaTranscoder.Builder} values. */
public final class TranscodeSpec {
	public String inputPath;
	public String outputPath;

	public int width;
	public int height;
	public int frameRate;
	public int bitrate;
	/**
	 * The default is -1, UNKNOWN's code, so a spec that is never filled in asks for no particular
	 * codec.
	 */
	public int videoCodecFormat = CodecFormat.UNKNOWN.getCode();

	public int audioSampleRate;
	public int audioChannels;
	public int audioBitrate;
}
