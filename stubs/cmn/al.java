package cmn;

/** Stand-in for AppBrain's callback type: receives the result of an asynchronous task. */
public interface al {
  void a(Object result);
}
