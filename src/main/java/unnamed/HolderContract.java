package unnamed;

/** Type DelegateHolder implements; DelegateHolder shows no members of it. */
public interface HolderContract {
}
