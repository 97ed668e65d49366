package unnamed;

public final class ServiceWrapper extends BaseService {

    public ServiceWrapper(ServiceConfig serviceConfig) {
        super(serviceConfig);
    }


}
