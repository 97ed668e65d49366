package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.Objects;

/**
 * Holds the parameters used to request an express integrity token.
 */
public final class ExpressIntegrityTokenRequest {
  public final long cloudProjectNumber;
  public final long nonce;
  public final IntegrityTokenProvider manager;

  public ExpressIntegrityTokenRequest(IntegrityTokenProvider manager, long cloudProjectNumber, long nonce) {
    this.cloudProjectNumber = cloudProjectNumber;
    this.nonce = nonce;
    this.manager = Objects.requireNonNull(manager);
  }

  /**
   * Request an integrity token.
   *
   * <p>Returns an {@link IntegrityTask} to track the asynchronous request.
   */
  public final Task<TokenResponse> request(VerdictRequest request) {
    IntegrityRequestContext requestContext = manager.requestContext;
    Object[] objArr = new Object[1];
    long l = nonce;
    objArr[0] = l;
    requestContext.logger.info("requestExpressIntegrityToken(%s)", objArr);
    DialogTaskSource source = new DialogTaskSource();
    ExpressTokenCall call =
        new ExpressTokenCall(requestContext, source, request, cloudProjectNumber, l, source);
    IntegrityServiceClient integrityServiceClient = requestContext.serviceClient;
    integrityServiceClient.getClass();
    DialogLaunchTask launchTask = new DialogLaunchTask(integrityServiceClient, source, source, call);
    integrityServiceClient.getHandler().post(launchTask);
    return source.task;
  }
}
