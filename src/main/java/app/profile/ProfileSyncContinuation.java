/*
 * Resumes SubscriptionProfiles.updateRemoteProfile: invokeSuspend stores the incoming value in
 * result, sets the sign bit of state and calls updateRemoteProfile on owner again, passing null,
 * 0L and this object.
 */
package app.profile;

import io.nekohasekai.sfa.database.Profile;
import io.nekohasekai.sfa.database.TypedProfile;

/**
 * Continuation for {@link SubscriptionProfiles#updateRemoteProfile}.
 */
public final class ProfileSyncContinuation extends r8.c_2 {
  public Object result;
  public int state;
  public final SubscriptionProfiles owner;
  public Profile profile;
  public TypedProfile typedProfile;
  public String name;
  public long timestamp;
  public ProfileSyncContinuation(SubscriptionProfiles owner, r8.c_2 continuation) {
    super(continuation);
    this.owner = owner;
  }
  @Override  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The OR keeps the lower 31 bits, e.g. 2 becomes 0x80000002, so the earlier value can still be
    // read by masking.
    this.state |= Integer.MIN_VALUE;
    return owner.updateRemoteProfile(null, 0L, this);
  }
}
