package cmn;

import java.io.IOException;

/** Stand-in for AppBrain's RPC connection over a transport ({@link e}). */
public class d {
  private final e transport;

  public d(e transport) {
    this.transport = transport;
  }

  /** Returns the answer to the request, or null when the transport fails to connect. */
  public byte[] a(String plugin, byte[] request) {
    try {
      return transport.a(plugin, request);
    } catch (IOException ex) {
      return null;
    }
  }
}
