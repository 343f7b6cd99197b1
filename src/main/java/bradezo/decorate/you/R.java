package bradezo.decorate.you;

public final class R {
}
