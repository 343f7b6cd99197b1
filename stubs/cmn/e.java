package cmn;

import java.io.IOException;

/** Stand-in for AppBrain's RPC transport: sends a plugin's request bytes and returns the answer. */
public interface e {
  byte[] a(String plugin, byte[] request) throws IOException;
}
