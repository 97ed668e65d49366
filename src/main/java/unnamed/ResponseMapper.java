package unnamed;

import android.text.TextUtils;

import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * 响应映射器
 */
public final class ResponseMapper implements TransformContext {
    public final int type;
    public final ResponseBuilder owner;

    public ResponseMapper(ResponseBuilder owner, int dimension) {
        this.type = dimension;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object input) {
        switch (type) {
            case 0:
                UnknownHostException e = (UnknownHostException) input;
                owner.logger.log(20007);
                return ResponseBuilder.errorResponse(13);
            case 1:
                SocketException e2 = (SocketException) input;
                owner.logger.log(20008);
                return ResponseBuilder.errorResponse(13);
            default:
                HttpResponse2 httpResponse2 = (HttpResponse2) input;
                UnlockLogger logger = owner.logger;
                if (httpResponse2.statusCode != 200) {
                    logger.logMessage(20003, new String(ByteSource.read(), StandardCharsets.UTF_8));
                    return ResponseBuilder.errorResponse(7);
                } else {
                    try {
                        String str = new String(httpResponse2.body);
                        if (TextUtils.isEmpty(str)) {
                            logger.log(20004);
                            return ResponseBuilder.errorResponse(8);
                        } else {
                            ParsedRequest parsedRequest = ParsedRequest.parse(MediaUtils.decodeBase64(str, true), ExtensionRegistry2.getInstance());
                            if (!parsedRequest.getHeader().hasAuthInfo() || !parsedRequest.getHeader().hasPayload()) {
                                logger.log(20004);
                                return ResponseBuilder.errorResponse(8);
                            } else if (!owner.validator.validate(parsedRequest)) {
                                logger.log(20006);
                                return ResponseBuilder.errorResponse(12);
                            } else {
                                Guard newBuilder = ResponseProto.newBuilder();
                                Guard newBuilder2 = ProtoBuilderMessage.newBuilder();
                                newBuilder2.copyOnWrite();
                                ((ProtoBuilderMessage) newBuilder2.instance).setAuthInfo(parsedRequest.getHeader().getAuthInfo());
                                List items = parsedRequest.getItems();
                                newBuilder2.copyOnWrite();
                                ((ProtoBuilderMessage) newBuilder2.instance).setItems((MessageList) items);
                                ProtoBuilderMessage message = (ProtoBuilderMessage) newBuilder2.build();
                                newBuilder.copyOnWrite();
                                ((ResponseProto) newBuilder.instance).setMessage(message);
                                newBuilder.copyOnWrite();
                                ((ResponseProto) newBuilder.instance).setPayload(parsedRequest.getHeader().getPayload());
                                newBuilder.copyOnWrite();
                                ((ResponseProto) newBuilder.instance).setStatus(2);
                                return (ResponseProto) newBuilder.build();
                            }
                        }
                    } catch (Throwable th) {
                        logger.logError(20005, th);
                        return ResponseBuilder.errorResponse(6);
                    }
                }
        }
    }
}
