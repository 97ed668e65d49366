/*
 * STAND-IN (test scope): part of the plain-Java stand-in for the video SDK's native engine
 * (libYXVideoEngine / libyxffmpeg), which cannot load on a JVM. Not the engine itself.
 *
 * Writes and reads the one video format the stand-in produces: an MP4 file with a single video
 * track of JPEG frames (MPEG-4 systems object type 0x6C, as ffmpeg writes "mjpeg" into MP4).
 * It also probes other MP4/MOV files (duration, size, rotation, frame rate, codecs) by reading
 * their headers, and reads image files' sizes, so media info is taken from the input itself.
 */
package com.fx.yxvideoslidesdk.shadows;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.imageio.stream.ImageInputStream;

final class Mp4Files {
    /** CodecFormat codes, as the native probe reports them. */
    static final int CODEC_AVC = 0;
    static final int CODEC_HEVC = 1;
    static final int CODEC_AAC = 2;
    static final int CODEC_MP3 = 3;
    static final int CODEC_AMR_NB = 4;
    static final int CODEC_AMR_WB = 5;
    static final int CODEC_MPEG4 = 6;
    /** No CodecFormat constant: maps to UNKNOWN. Used for JPEG frames. */
    static final int CODEC_OTHER = 7;

    private Mp4Files() {
    }

    // ---------------------------------------------------------------- probe

    /** What a probe found; {@link #toPacked()} is the native media-info layout. */
    static final class Info {
        long durationMs;
        int width;
        int height;
        int rotation;
        int fps;
        boolean hasAudio;
        boolean hasVideo;
        long bitrate;
        int sampleRate;
        int channels;
        int videoCodec = -1;
        int audioCodec = -1;
        /** Set when the video track holds JPEG frames this class can decode. */
        Track jpegTrack;
        boolean image;

        long[] toPacked() {
            return new long[]{durationMs, width, height, rotation, fps, hasAudio ? 1 : 0, hasVideo ? 1 : 0,
                    bitrate, sampleRate, channels, videoCodec, audioCodec};
        }
    }

    /** Sample table of one track. */
    static final class Track {
        String handler = "";
        String format = "";
        int objectType = -1;
        long timescale;
        long duration;
        int width;
        int height;
        int rotation;
        int sampleRate;
        int channels;
        final List<long[]> stts = new ArrayList<>();
        final List<long[]> stsc = new ArrayList<>();
        long[] sizes = new long[0];
        long[] chunkOffsets = new long[0];

        int sampleCount() {
            return sizes.length;
        }

        /** File offset of each sample, from the chunk table. */
        long[] sampleOffsets() {
            long[] offsets = new long[sizes.length];
            int sample = 0;
            for (int e = 0; e < stsc.size() && sample < sizes.length; e++) {
                long firstChunk = stsc.get(e)[0];
                long perChunk = stsc.get(e)[1];
                long lastChunk = e + 1 < stsc.size() ? stsc.get(e + 1)[0] - 1 : chunkOffsets.length;
                for (long c = firstChunk; c <= lastChunk && sample < sizes.length; c++) {
                    long off = chunkOffsets[(int) (c - 1)];
                    for (int k = 0; k < perChunk && sample < sizes.length; k++) {
                        offsets[sample] = off;
                        off += sizes[sample];
                        sample++;
                    }
                }
            }
            return offsets;
        }

        /** Index of the sample shown at {@code timeMs}. */
        int sampleAt(long timeMs) {
            long target = timescale > 0 ? timeMs * timescale / 1000L : 0L;
            long t = 0;
            int index = 0;
            for (long[] entry : stts) {
                long count = entry[0];
                long delta = entry[1];
                if (delta > 0 && target < t + count * delta) {
                    return (int) Math.min(sizes.length - 1, index + (target - t) / delta);
                }
                t += count * delta;
                index += (int) count;
            }
            return Math.max(0, sizes.length - 1);
        }
    }

    /** Probes a media file; null when it is missing or neither an MP4/MOV file nor an image. */
    static Info probe(File file) {
        if (file == null || !file.isFile() || file.length() < 8) return null;
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            byte[] head = new byte[8];
            in.readFully(head);
            String type = new String(head, 4, 4, StandardCharsets.ISO_8859_1);
            if (type.equals("ftyp") || type.equals("moov") || type.equals("mdat") || type.equals("wide")
                    || type.equals("free")) {
                return probeMp4(in, file.length());
            }
        } catch (IOException e) {
            return null;
        }
        return probeImage(file);
    }

    private static Info probeImage(File file) {
        try (ImageInputStream iis = ImageIO.createImageInputStream(file)) {
            if (iis == null) return null;
            java.util.Iterator<javax.imageio.ImageReader> readers = ImageIO.getImageReaders(iis);
            if (!readers.hasNext()) return null;
            javax.imageio.ImageReader reader = readers.next();
            try {
                reader.setInput(iis);
                Info info = new Info();
                info.width = reader.getWidth(0);
                info.height = reader.getHeight(0);
                info.hasVideo = true;
                info.fps = 0;
                info.image = true;
                return info;
            } finally {
                reader.dispose();
            }
        } catch (IOException e) {
            return null;
        }
    }

    private static Info probeMp4(RandomAccessFile in, long fileLength) throws IOException {
        List<Track> tracks = new ArrayList<>();
        long[] movie = new long[2];
        walk(in, 0, fileLength, tracks, movie, null);
        Info info = new Info();
        info.durationMs = movie[0] > 0 ? movie[1] * 1000L / movie[0] : 0;
        for (Track t : tracks) {
            if (t.handler.equals("vide") && !info.hasVideo) {
                info.hasVideo = true;
                info.width = t.width;
                info.height = t.height;
                info.rotation = t.rotation;
                long trackMs = t.timescale > 0 ? t.duration * 1000L / t.timescale : 0;
                if (trackMs > 0) info.fps = (int) Math.round(t.sampleCount() * 1000.0 / trackMs);
                if (info.durationMs <= 0) info.durationMs = trackMs;
                info.videoCodec = codecOf(t);
                if (isJpeg(t)) info.jpegTrack = t;
            } else if (t.handler.equals("soun") && !info.hasAudio) {
                info.hasAudio = true;
                info.sampleRate = t.sampleRate;
                info.channels = t.channels;
                info.audioCodec = codecOf(t);
            }
        }
        if (!info.hasVideo && !info.hasAudio) return null;
        if (info.durationMs > 0) info.bitrate = fileLength * 8L * 1000L / info.durationMs;
        return info;
    }

    private static boolean isJpeg(Track t) {
        return t.format.equals("jpeg") || t.format.equals("mjpa") || (t.format.equals("mp4v") && t.objectType == 0x6C);
    }

    private static int codecOf(Track t) {
        switch (t.format) {
            case "avc1":
            case "avc3":
                return CODEC_AVC;
            case "hvc1":
            case "hev1":
                return CODEC_HEVC;
            case "mp4a":
                return t.objectType == 0x6B || t.objectType == 0x69 ? CODEC_MP3 : CODEC_AAC;
            case ".mp3":
                return CODEC_MP3;
            case "samr":
                return CODEC_AMR_NB;
            case "sawb":
                return CODEC_AMR_WB;
            case "mp4v":
                return t.objectType == 0x6C ? CODEC_OTHER : CODEC_MPEG4;
            default:
                return CODEC_OTHER;
        }
    }

    private static final String CONTAINERS = "moov trak mdia minf stbl edts dinf udta";

    private static void walk(RandomAccessFile in, long start, long end, List<Track> tracks, long[] movie, Track track)
            throws IOException {
        long pos = start;
        while (pos + 8 <= end) {
            in.seek(pos);
            long size = in.readInt() & 0xFFFFFFFFL;
            byte[] typeBytes = new byte[4];
            in.readFully(typeBytes);
            String type = new String(typeBytes, StandardCharsets.ISO_8859_1);
            long header = 8;
            if (size == 1) {
                size = in.readLong();
                header = 16;
            } else if (size == 0) {
                size = end - pos;
            }
            if (size < header) return;
            long body = pos + header;
            long boxEnd = Math.min(end, pos + size);
            if (type.equals("trak")) {
                Track t = new Track();
                tracks.add(t);
                walk(in, body, boxEnd, tracks, movie, t);
            } else if (CONTAINERS.contains(type)) {
                walk(in, body, boxEnd, tracks, movie, track);
            } else {
                in.seek(body);
                readLeaf(in, type, boxEnd, movie, track);
            }
            pos = pos + size;
        }
    }

    private static void readLeaf(RandomAccessFile in, String type, long boxEnd, long[] movie, Track t) throws IOException {
        switch (type) {
            case "mvhd": {
                int version = in.readUnsignedByte();
                in.skipBytes(3);
                if (version == 1) {
                    in.skipBytes(16);
                    movie[0] = in.readInt() & 0xFFFFFFFFL;
                    movie[1] = in.readLong();
                } else {
                    in.skipBytes(8);
                    movie[0] = in.readInt() & 0xFFFFFFFFL;
                    movie[1] = in.readInt() & 0xFFFFFFFFL;
                }
                break;
            }
            case "tkhd": {
                if (t == null) break;
                int version = in.readUnsignedByte();
                in.skipBytes(3);
                in.skipBytes(version == 1 ? 32 : 20);
                in.skipBytes(8 + 2 + 2 + 2 + 2);
                int[] m = new int[9];
                for (int i = 0; i < 9; i++) m[i] = in.readInt();
                t.width = in.readInt() >>> 16;
                t.height = in.readInt() >>> 16;
                int a = m[0] >> 16;
                int b = m[1] >> 16;
                if (a == 0 && b == 1) t.rotation = 90;
                else if (a == -1 && b == 0) t.rotation = 180;
                else if (a == 0 && b == -1) t.rotation = 270;
                break;
            }
            case "mdhd": {
                if (t == null) break;
                int version = in.readUnsignedByte();
                in.skipBytes(3);
                if (version == 1) {
                    in.skipBytes(16);
                    t.timescale = in.readInt() & 0xFFFFFFFFL;
                    t.duration = in.readLong();
                } else {
                    in.skipBytes(8);
                    t.timescale = in.readInt() & 0xFFFFFFFFL;
                    t.duration = in.readInt() & 0xFFFFFFFFL;
                }
                break;
            }
            case "hdlr": {
                if (t == null) break;
                in.skipBytes(8);
                byte[] h = new byte[4];
                in.readFully(h);
                t.handler = new String(h, StandardCharsets.ISO_8859_1);
                break;
            }
            case "stsd": {
                if (t == null) break;
                in.skipBytes(8);
                long entryStart = in.getFilePointer();
                long entrySize = in.readInt() & 0xFFFFFFFFL;
                byte[] f = new byte[4];
                in.readFully(f);
                t.format = new String(f, StandardCharsets.ISO_8859_1);
                long entryEnd = Math.min(boxEnd, entryStart + entrySize);
                if (t.handler.equals("vide")) {
                    in.skipBytes(6 + 2 + 16);
                    int w = in.readUnsignedShort();
                    int h = in.readUnsignedShort();
                    if (t.width == 0) t.width = w;
                    if (t.height == 0) t.height = h;
                    findEsds(in, entryStart + 8 + 78, entryEnd, t);
                } else if (t.handler.equals("soun")) {
                    in.skipBytes(6 + 2 + 8);
                    t.channels = in.readUnsignedShort();
                    in.skipBytes(2 + 4);
                    t.sampleRate = in.readInt() >>> 16;
                    findEsds(in, entryStart + 8 + 28, entryEnd, t);
                }
                break;
            }
            case "stts": {
                if (t == null) break;
                in.skipBytes(4);
                int n = in.readInt();
                for (int i = 0; i < n; i++) t.stts.add(new long[]{in.readInt() & 0xFFFFFFFFL, in.readInt() & 0xFFFFFFFFL});
                break;
            }
            case "stsc": {
                if (t == null) break;
                in.skipBytes(4);
                int n = in.readInt();
                for (int i = 0; i < n; i++) {
                    t.stsc.add(new long[]{in.readInt() & 0xFFFFFFFFL, in.readInt() & 0xFFFFFFFFL});
                    in.skipBytes(4);
                }
                break;
            }
            case "stsz": {
                if (t == null) break;
                in.skipBytes(4);
                long fixed = in.readInt() & 0xFFFFFFFFL;
                int n = in.readInt();
                t.sizes = new long[n];
                for (int i = 0; i < n; i++) t.sizes[i] = fixed != 0 ? fixed : (in.readInt() & 0xFFFFFFFFL);
                break;
            }
            case "stco":
            case "co64": {
                if (t == null) break;
                in.skipBytes(4);
                int n = in.readInt();
                t.chunkOffsets = new long[n];
                for (int i = 0; i < n; i++) {
                    t.chunkOffsets[i] = type.equals("co64") ? in.readLong() : (in.readInt() & 0xFFFFFFFFL);
                }
                break;
            }
            default:
                break;
        }
    }

    /** Reads the object type of an esds box among a sample entry's child boxes. */
    private static void findEsds(RandomAccessFile in, long start, long end, Track t) throws IOException {
        long pos = start;
        while (pos + 8 <= end) {
            in.seek(pos);
            long size = in.readInt() & 0xFFFFFFFFL;
            byte[] typeBytes = new byte[4];
            in.readFully(typeBytes);
            if (size < 8) return;
            if (new String(typeBytes, StandardCharsets.ISO_8859_1).equals("esds")) {
                in.skipBytes(4);
                if (in.readUnsignedByte() != 0x03) return;
                readDescriptorLength(in);
                in.skipBytes(2);
                int flags = in.readUnsignedByte();
                if ((flags & 0x80) != 0) in.skipBytes(2);
                if ((flags & 0x40) != 0) in.skipBytes(in.readUnsignedByte());
                if ((flags & 0x20) != 0) in.skipBytes(2);
                if (in.readUnsignedByte() != 0x04) return;
                readDescriptorLength(in);
                t.objectType = in.readUnsignedByte();
                return;
            }
            pos += size;
        }
    }

    private static int readDescriptorLength(RandomAccessFile in) throws IOException {
        int length = 0;
        for (int i = 0; i < 4; i++) {
            int b = in.readUnsignedByte();
            length = (length << 7) | (b & 0x7F);
            if ((b & 0x80) == 0) break;
        }
        return length;
    }

    /**
     * The frame shown at {@code timeMs}, when the file's video track holds JPEG frames; null
     * otherwise (the stand-in cannot decode other codecs).
     */
    static BufferedImage frameAt(File file, Info info, long timeMs) {
        Track t = info != null ? info.jpegTrack : null;
        if (t == null || t.sampleCount() == 0) return null;
        int index = t.sampleAt(Math.max(0, timeMs));
        long offset = t.sampleOffsets()[index];
        int size = (int) t.sizes[index];
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            byte[] data = new byte[size];
            in.seek(offset);
            in.readFully(data);
            return ImageIO.read(new ByteArrayInputStream(data));
        } catch (IOException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- write

    /** Encodes one frame as JPEG. */
    static byte[] jpeg(BufferedImage frame) throws IOException {
        BufferedImage rgb = frame;
        if (frame.getType() != BufferedImage.TYPE_INT_RGB) {
            rgb = new BufferedImage(frame.getWidth(), frame.getHeight(), BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = rgb.createGraphics();
            g.drawImage(frame, 0, 0, null);
            g.dispose();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!ImageIO.write(rgb, "jpg", out)) throw new IOException("no JPEG writer");
        return out.toByteArray();
    }

    /**
     * Writes the frames as one MP4 video track: ftyp, mdat (the JPEG frames in order), moov.
     */
    static void writeMjpegMp4(OutputStream target, List<byte[]> frames, int width, int height, int fps)
            throws IOException {
        int n = frames.size();
        long timescale = fps * 1000L;
        long sampleDelta = 1000L;
        long mediaDuration = n * sampleDelta;
        long movieDurationMs = n * 1000L / fps;

        byte[] ftyp = box("ftyp", concat(ascii("isom"), u32(512), ascii("isom"), ascii("iso2"), ascii("mp41")));
        long dataBytes = 0;
        for (byte[] f : frames) dataBytes += f.length;
        long mdatHeader = 8;
        long firstSampleOffset = ftyp.length + mdatHeader;

        byte[] mvhd = fullBox("mvhd", 0, 0, concat(u32(0), u32(0), u32(1000), u32(movieDurationMs),
                u32(0x00010000), u16(0x0100), new byte[10], matrix(), new byte[24], u32(2)));
        byte[] tkhd = fullBox("tkhd", 0, 3, concat(u32(0), u32(0), u32(1), u32(0), u32(movieDurationMs),
                new byte[8], u16(0), u16(0), u16(0), u16(0), matrix(), u32((long) width << 16), u32((long) height << 16)));
        byte[] mdhd = fullBox("mdhd", 0, 0, concat(u32(0), u32(0), u32(timescale), u32(mediaDuration), u16(0x55C4), u16(0)));
        byte[] hdlr = fullBox("hdlr", 0, 0, concat(u32(0), ascii("vide"), new byte[12], ascii("VideoHandler"), new byte[1]));
        byte[] vmhd = fullBox("vmhd", 0, 1, new byte[8]);
        byte[] dinf = box("dinf", fullBox("dref", 0, 0, concat(u32(1), fullBox("url ", 0, 1, new byte[0]))));

        byte[] decoderConfig = descriptor(0x04, concat(new byte[]{0x6C, 0x11}, new byte[3], u32(0), u32(0)));
        byte[] sl = descriptor(0x06, new byte[]{0x02});
        byte[] es = descriptor(0x03, concat(u16(1), new byte[]{0}, decoderConfig, sl));
        byte[] esds = fullBox("esds", 0, 0, es);
        byte[] compressor = new byte[32];
        byte[] mp4v = box("mp4v", concat(new byte[6], u16(1), new byte[16], u16(width), u16(height),
                u32(0x00480000), u32(0x00480000), u32(0), u16(1), compressor, u16(0x18), u16(0xFFFF), esds));
        byte[] stsd = fullBox("stsd", 0, 0, concat(u32(1), mp4v));
        byte[] stts = fullBox("stts", 0, 0, concat(u32(1), u32(n), u32(sampleDelta)));
        byte[] stsc = fullBox("stsc", 0, 0, concat(u32(1), u32(1), u32(n), u32(1)));
        ByteArrayOutputStream sizes = new ByteArrayOutputStream();
        for (byte[] f : frames) sizes.write(u32(f.length));
        byte[] stsz = fullBox("stsz", 0, 0, concat(u32(0), u32(n), sizes.toByteArray()));
        byte[] stco = fullBox("stco", 0, 0, concat(u32(1), u32(firstSampleOffset)));
        byte[] stbl = box("stbl", concat(stsd, stts, stsc, stsz, stco));
        byte[] minf = box("minf", concat(vmhd, dinf, stbl));
        byte[] mdia = box("mdia", concat(mdhd, hdlr, minf));
        byte[] trak = box("trak", concat(tkhd, mdia));
        byte[] moov = box("moov", concat(mvhd, trak));

        DataOutputStream out = new DataOutputStream(target);
        out.write(ftyp);
        out.writeInt((int) (mdatHeader + dataBytes));
        out.write(ascii("mdat"));
        for (byte[] f : frames) out.write(f);
        out.write(moov);
        out.flush();
    }

    private static byte[] matrix() {
        return concat(u32(0x00010000), u32(0), u32(0), u32(0), u32(0x00010000), u32(0), u32(0), u32(0), u32(0x40000000));
    }

    private static byte[] descriptor(int tag, byte[] body) {
        return concat(new byte[]{(byte) tag, (byte) 0x80, (byte) 0x80, (byte) 0x80, (byte) body.length}, body);
    }

    private static byte[] box(String type, byte[] body) {
        return concat(u32(8 + body.length), ascii(type), body);
    }

    private static byte[] fullBox(String type, int version, int flags, byte[] body) {
        return box(type, concat(new byte[]{(byte) version, (byte) (flags >> 16), (byte) (flags >> 8), (byte) flags}, body));
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.ISO_8859_1);
    }

    private static byte[] u32(long v) {
        return new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v};
    }

    private static byte[] u16(int v) {
        return new byte[]{(byte) (v >> 8), (byte) v};
    }

    private static byte[] concat(byte[]... parts) {
        int len = 0;
        for (byte[] p : parts) len += p.length;
        byte[] out = new byte[len];
        int pos = 0;
        for (byte[] p : parts) {
            System.arraycopy(p, 0, out, pos, p.length);
            pos += p.length;
        }
        return out;
    }
}
