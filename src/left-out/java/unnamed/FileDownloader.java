// Left out of FileDownloader: fetchOnce, a one-off download whose callback (FetchCallback role 5) and listener (ResultListener, a merged ad/result interface) have no file; nothing calls FileDownloader.fetchOnce (the push message download goes through ApiClientProvider.fetchOnce).

   public static final void fetchOnce(String key, String target, ResultListener listener) {
      ((DownloadService) FileDownloader.getClient().create(DownloadService.class)).download(key).enqueue(new FetchCallback(target, 5, listener));
   }

