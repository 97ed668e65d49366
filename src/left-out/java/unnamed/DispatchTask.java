// Left out of DispatchTask (R8-merged): case 5, kotlinx-serialization's JSON names map builder (kotlinx-serialization is not a dependency; its descriptor internals).

            case 5:
                FieldDescriptor descriptor = (FieldDescriptor) masterSec;
                JsonFormat json = (JsonFormat) linkSec;
                // Maps every alternative name to its element index; LinkedHashMap keeps
                // declaration order.
                Map names = new LinkedHashMap<>();
                json.configuration.getClass();
                NamingChecks.checkNamingStrategy(json, descriptor);
                int elementCount = descriptor.elementCount();

                for (int i = 0; i < elementCount; i++) {
                    Iterable annotations = descriptor.elementAnnotations(i);
                    ArrayList aliases = new ArrayList<>();
                    for (Object annotation : annotations) {
                        if (annotation instanceof AlternativeNames) {
                            aliases.add(annotation);
                        }
                    }

                    // An element counts as aliased only when it carries exactly one
                    // AlternativeNames annotation; zero or several are ignored.
                    AlternativeNames matchingAlias = (AlternativeNames) (aliases.size() == 1 ? aliases.get(0) : null);
                    if (matchingAlias != null) {
                        String[] aliasNames = matchingAlias.names();
                        if (aliasNames != null) {
                            for (String alias : aliasNames) {
                                String entityKind = EqualityUtils.areEqual(descriptor.getKind(), DescriptorKinds.ENUM) ? "enum value" : "property";
                                // One name used by two elements, or twice by the same element, is
                                // rejected with a message naming both elements.
                                if (names.containsKey(alias)) {
                                    throw new JsonFormatException("The suggested name '" + alias + "' for " + entityKind + " " + descriptor.elementName(i) + " is already one of the names for " + entityKind + " " + descriptor.elementName(((Number) MapUtils.getValue(alias, names)).intValue()) + " in " + descriptor);
                                }

                                names.put(alias, i);
                            }
                        }
                    }
                }

                // When there are no aliases, a shared empty map is returned instead of a fresh
                // one.
                return names.isEmpty() ? EmptyMapHolder.INSTANCE : names;
