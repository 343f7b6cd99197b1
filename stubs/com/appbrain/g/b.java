package com.appbrain.g;

import com.appbrain.b.d;
import com.appbrain.b.o;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AppBrain's RPC message, request and response alike: bytes (the function name, or
 * the payload), a text (the plugin name, or the server's error), a time, and paired extension
 * values and keys. {@link #b()} encodes it and {@link #a(byte[])} reads it back.
 */
public class b {
  d data;
  String text;
  long time;
  final List<d> values = new ArrayList<>();
  final List<Integer> keys = new ArrayList<>();

  public static c H() {
    return new c();
  }

  public static b a(byte[] bytes) throws o {
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
    b message = new b();
    try {
      message.data = read(in);
      message.text = in.readBoolean() ? in.readUTF() : null;
      message.time = in.readLong();
      for (int n = in.readInt(); n > 0; n--) {
        message.values.add(read(in));
      }
      for (int n = in.readInt(); n > 0; n--) {
        message.keys.add(in.readInt());
      }
    } catch (IOException e) {
      throw new o("Malformed RPC message: " + e);
    }
    return message;
  }

  public byte[] b() {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(bytes);
    try {
      write(out, data);
      out.writeBoolean(text != null);
      if (text != null) {
        out.writeUTF(text);
      }
      out.writeLong(time);
      out.writeInt(values.size());
      for (d value : values) {
        write(out, value);
      }
      out.writeInt(keys.size());
      for (int key : keys) {
        out.writeInt(key);
      }
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    return bytes.toByteArray();
  }

  public d data() {
    return data;
  }

  public String text() {
    return text;
  }

  /** The number of extension values. */
  public int F() {
    return values.size();
  }

  /** The number of extension keys. */
  public int G() {
    return keys.size();
  }

  public int a(int index) {
    return keys.get(index);
  }

  public Object b(int index) {
    return values.get(index);
  }

  private static void write(DataOutputStream out, d value) throws IOException {
    byte[] bytes = value == null ? null : value.toByteArray();
    out.writeInt(bytes == null ? -1 : bytes.length);
    if (bytes != null) {
      out.write(bytes);
    }
  }

  private static d read(DataInputStream in) throws IOException {
    int length = in.readInt();
    if (length < 0) {
      return null;
    }
    byte[] bytes = new byte[length];
    in.readFully(bytes);
    return new d(bytes);
  }
}
