package bradezo.decorate.you.library;

public final class R {
}
